/*
 * Loads the device's contacts into a local store and serves them, or keyword matches, as maps from
 * an initial letter to contacts. init creates the ContactObserver, whose handler reruns the
 * contacts loader when raw contacts change. start then stores the token, the match flag and the
 * table names, registers two receivers and that observer, and starts the loader. When the loader
 * broadcasts "CONTACT_LOAD_FINISHED" and matching is on, a ContactModule task runs. init must run
 * before start, because start registers the observer that init creates, and unRegisterObersver
 * undoes the registrations and closes the database.
 */
package com.lorbeno.contact;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorbeno.contact.contact.CountryCodeDao;
import com.lorbeno.contact.contact.Phone;
import com.lorbeno.contact.contact.PhoneDao;
import com.lorbeno.contact.contact.PhonesLoader;
import com.lorbeno.contact.entity.Configeration;
import com.lorbeno.contact.entity.Const;
import com.lorbeno.contact.gruc.Gruc;
import com.lorbeno.contact.module.ContactModule;
import com.lorbeno.contact.module.GrucModule;
import com.lorbeno.contact.observer.ContactObserver;
import com.lorbeno.contact.util.PermissionManager;
import com.lorbeno.contact.util.SharePrefrenceManager;
import com.lorbeno.voip.api.Log;
import com.lorbeno.voip.api.MessagingApi;

import ezvcard.Ezvcard;
import ezvcard.VCard;
import ezvcard.parameter.ImageType;
import ezvcard.parameter.TelephoneType;
import ezvcard.property.Photo;
import ezvcard.property.StructuredName;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * <p/>
 * 此类仅提供接口,gruc sdk的使用调用入口
 */
public class ContactApi {

    /**
     * Set by start from the configuration; while true, each load-finished broadcast starts a
     * ContactModule match.
     */
    public static boolean isMatch = false;
    private static final String TAG = "ContactApi";

    /**
     * Built in initDate with the shared handler; start registers it on RawContacts.CONTENT_URI and
     * unRegisterObersver removes it.
     */
    static ContactObserver mContactObserver;

    /**
     * Country codes are loaded only while the first-load flag in shared preferences is set; the
     * observer is created on every call.
     */
    public static void init(@Nullable final Application application) {
        ContactApi.application = application;

        if (SharePrefrenceManager.getIsFirstLoad()) {
            new CountryCodeDao(application).execute();
        }

        registerBraodcast(application);
    }

    /**
     * 必须是application
     */
    public static Application application;

    /**
     * 先调用set 属性，再调用api存值，在调用start 这个方法
     */
    public static void setConfig(Configeration configeration, Context mContext) throws Exception {
        // Only the two table names are persisted here; start saves them again from its own
        // configuration, so start alone also sets them.
        Log.i(TAG,"api setConfig "+configeration.getGruc_table_name());
        SharePrefrenceManager.saveGrucTableName(configeration.getGruc_table_name());
        SharePrefrenceManager.savePhoneTableName(configeration.getPhone_table_name());
    }

    /**
     * Stays null until start runs, and gurcChangedReciever ignores friend updates while it is
     * null.
     */
    public static String token;

    /**
     * @param configeration 配置类
     */
    public static void start(Configeration configeration, Context mContext) throws Exception {
        // Steps run in order: the static state is set first, because the loader, the receivers and
        // GrucModule all read context, token and the stored table names.
        Log.i(TAG,"api start");
        context = mContext;
        token = configeration.getToken();
        isMatch = configeration.isMatchGruc();

        // A null or empty API URL keeps the current Const.BASE_URL.
        if (!TextUtils.isEmpty(configeration.getApiUrl())) {
            Const.BASE_URL = configeration.getApiUrl();
        }

        SharePrefrenceManager.saveGrucTableName(configeration.getGruc_table_name());
        SharePrefrenceManager.savePhoneTableName(configeration.getPhone_table_name());
        // Gets the PhoneDao instance before the loader and the receivers can use it.
        PhoneDao.getInstance();
        // Receivers are registered on the given context, so unRegisterObersver needs a context on
        // which they were registered.
        registerContactObserverAndReceiver(mContext);
        startPhoneLoader();
        if (configeration.isRequestGruc()) {
            Log.i(TAG,"startRequestGruc");
           startRequestGruc();
        }
    }

    /**
     * Only builds the observer through initDate; registration happens later in start.
     */
    private static void registerBraodcast(Context context) {
        initDate(context);
    }

    private static void initDate(Context context) {
        mContactObserver = new ContactObserver(handler);
    }

    private static void registerContactObserverAndReceiver(Context context) {

        // The observer's second argument, true, also delivers changes to URIs below
        // RawContacts.CONTENT_URI.
        IntentFilter intentFilter = new IntentFilter("CONTACT_LOAD_FINISHED");
        context.registerReceiver(phoneLoadReciever, intentFilter);
        context.registerReceiver(gurcChangedReciever, new IntentFilter("com.lorbeno.voip.friendInfoChange"));
        context.getContentResolver()
                .registerContentObserver(ContactsContract.
                        RawContacts.CONTENT_URI, true, mContactObserver);

    }


    /**
     * Created during class initialization with the no-argument constructor, so it binds to that
     * thread's Looper. Messages from ContactObserver rerun the loader, but only after start has
     * set context.
     */
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (context == null) {
                return;
            }
            startPhoneLoader();
        }
    };


    public static void unRegisterObersver(Context context) {
        Log.i(TAG,"api unregister");
        // One try wraps all three calls, so a failure in one, such as a receiver that was never
        // registered, skips the rest and is only logged; closeDb runs in every case.
        try {
            context.unregisterReceiver(gurcChangedReciever);
            context.unregisterReceiver(phoneLoadReciever);
            context.getContentResolver()
                    .unregisterContentObserver(mContactObserver);
        } catch (Exception e) {
        	Log.i(TAG, "ContactApi   unregister error  "+e.getMessage() );
        }
        PhoneDao.getInstance().closeDb();
    }


    /**
     * Nothing loads without READ_CONTACTS. Otherwise the loader starts with id 0 and the
     * PhonesLoader instance as callbacks, and any failure is logged.
     */
    private static void startPhoneLoader() {
        PermissionManager permissionManager = new PermissionManager(context);
        if (permissionManager.checkPermissionAll("android.permission.READ_CONTACTS", true)) {
            try {
            	 ContactLoadManager.getInstance(context).initLoader(0, null, PhonesLoader.getInstance(context));
            	
			} catch (Exception e) {
				Log.i(TAG, "loader 启动失败");
				e.printStackTrace();
			}
        }
    }

    /**
     * The remote request uses the current token and both table names read back from shared
     * preferences.
     */
    private static void startRequestGruc() {
        new GrucModule(context, token, SharePrefrenceManager.getPhoneTableName(), SharePrefrenceManager.getGrucTableName()).execute();
    }

    private static void startMatchGruc() {
        Log.i(TAG,"startMatchGruc");
        Log.i(TAG, "Const.phoneList = " + Const.phoneList.size());
        // No match task runs when the loaded phone list is empty.
        if (Const.phoneList == null || Const.phoneList.size() == 0) {
            return;
        }

        ContactModule contactModule = new ContactModule(context, token, SharePrefrenceManager.getPhoneTableName(), SharePrefrenceManager.getGrucTableName());
        contactModule.execute();
    }

    /**
     * Fired when the contacts loader finishes; the match runs only when start enabled isMatch.
     */
    private static BroadcastReceiver phoneLoadReciever = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i(TAG, " phoneLoadReciever onReceive");
            if (isMatch) {
                startMatchGruc();
            }
            Log.i(TAG,"isMatch = "+isMatch);
        }
    };

    /**
     * Set by start and used as the context for the loader and both module tasks; while it is null,
     * the handler does nothing.
     */
    private static Context context;

    private static BroadcastReceiver gurcChangedReciever = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i(TAG, " gurcChangedReciever onReceive");
            try {
                // Friend updates are applied only after start has set a token. Any failure, such
                // as a missing or wrongly typed "friend" extra, is logged.
                if (token != null && !updateGrucContact((Gruc) intent.getSerializableExtra("friend"))) {
                    Log.i(TAG, " gurcChangedReciever update failed");
                }
            } catch (Exception e) {
                Log.i(TAG, " gurcChangedReciever update failed: " + e);
            }
        }
    };

    /**
     * Set to false by getPhone, and nothing in this class sets it back to true.
     */
    static boolean reLoader = true;


    /**
     * 加载本地通讯录
     */
    public static LinkedHashMap<Character, List<Gruc>> getPhone() {
        List<Phone> phones = null;
        List<Gruc> allPhones = null;
        LinkedHashMap<Character, List<Gruc>> rs = null;
        try {
            phones = PhoneDao.getInstance().getPhoneList();
            if (phones == null || phones.size() == 0) {
                return null;
            }

            allPhones = new ArrayList<Gruc>(phones.size());

            for (Phone phone : phones) {
                Gruc contact = new Gruc();
                contact.setContactId(phone.getContactId());
                contact.setName(phone
                        .getContactName());
                // Country code and number are joined with no separator: "+44" and "7700900123"
                // give "+447700900123".
                contact.setMobile(phone.getCountryCode() + phone.getNumber());
                contact.setIcon_url(phone.getPhoto_thumbnail());
                // Computes the letter that getSortedGrucMap uses as the group key.
                contact.setLetter();
                allPhones.add(contact);
            }

            rs = getSortedGrucMap(allPhones);

            Log.i(TAG, " getMatchPhone rs=" + (allPhones == null ? "null" : allPhones.size()));
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, "getMatchPhone: fail");
            rs = new LinkedHashMap<Character, List<Gruc>>();
            return rs;
        }

        if (phones == null || phones.size() == 0 && reLoader) {
            reLoader = false;
            startPhoneLoader();
            Log.i(TAG, "getMatchPhone: fail");
            getPhone();
        }
        return rs;
    }


    /**
     * A null keyword throws before the try block. Because finally returns rs, an exception inside
     * the try is swallowed and null comes back, the same result as no matches.
     */
    public static LinkedHashMap<Character, List<Gruc>> queryPhone(String keyword) {
        keyword = keyword.trim();
        List<Phone> phones = null;
        LinkedHashMap<Character, List<Gruc>> rs = null;
        List<Gruc> allPhones = null;
        try {
            phones = PhoneDao.getInstance().queryPhone(keyword);
            if (phones == null || phones.size() == 0) {
                return null;
            }

            allPhones = new ArrayList<Gruc>(phones.size());

            for (Phone phone : phones) {
                Gruc contact = new Gruc();
                contact.setContactId(phone.getContactId());
                contact.setName(phone
                        .getContactName());
                // Same mobile format as in getPhone: the country code followed directly by the
                // number.
                contact.setMobile(phone.getCountryCode() + phone.getNumber());
                contact.setIcon_url(phone.getPhoto_thumbnail());
                contact.setLetter();
                allPhones.add(contact);
            }

            rs = getSortedGrucMap(allPhones);

            Log.i(TAG, " queryPhone rs=" + (allPhones == null ? "null" : allPhones.size()));
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, "queryPhone: fail");
        } finally {
            return rs;
        }
    }

    /**
     * Groups consecutive Phones with the same letter, in list order, so the list must already be
     * sorted by letter. It must also be non-empty, or get(0) throws.
     */
    private static LinkedHashMap<Character, List<Phone>> getSortedPhoneMap(List<Phone> allPhones) {
        LinkedHashMap<Character, List<Phone>> rs = new LinkedHashMap<Character, List<Phone>>(27);
        List<Phone> phoneTempList = null;
        char phoneListGroup = allPhones.get(0).getLetter();
        int size = allPhones.size();
        for (int i = 0; i < size; i++) {
            Phone gruc = allPhones.get(i);
            char letter = gruc.getLetter();

            // The first element opens the first bucket; after that, a change of letter stores the
            // current bucket and opens a new one.
            if (i == 0) {
                phoneTempList = new ArrayList<Phone>();
                phoneTempList.add(gruc);
            } else if (phoneListGroup == letter) {
                phoneTempList.add(gruc);
            } else {
                rs.put(phoneListGroup, phoneTempList);
                phoneTempList = new ArrayList<Phone>();
                phoneListGroup= letter;
                phoneTempList.add(gruc);
            }
            // The last element stores whatever bucket is still open, so the final group is not
            // lost.
            if (i == size - 1) {
                rs.put(phoneListGroup, phoneTempList);
            }
        }

        return rs;
    }

    /**
     * 本地联系人分类好的
     */
    public static LinkedHashMap<Character, List<Gruc>> getGRUCContact() {
        Log.i(TAG,"getGRUCContact begin ");
        List<Gruc> grucList = null;
        LinkedHashMap<Character, List<Gruc>> rs = null;

        try {
            grucList = PhoneDao.getInstance().getGrucList();
            if (grucList == null || grucList.size() == 0) {
                Log.i(TAG,"getGRUCContact empty ");
                return null;
            }

            rs = getSortedGrucMap(grucList);
            
            // Sums the group sizes only for the log line, as a check that grouping kept every
            // contact.
            int list=0;
            for( List<Gruc>  listg :rs.values())
            {
            	list+=listg.size();
            }
            
            Log.i(TAG, "grucMap.size = "+list);
            
            Log.i(TAG, " getGRUCContact grucList=" + (grucList == null ? "null" : grucList.size()));
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, "getGRUCContact: fail");
        } finally {
            return rs;
        }
    }

    /**
     * Sorts the caller's list in place by Gruc's natural order, then splits runs of equal letters
     * into buckets in encounter order. Example: letters A, A, B, D give {A=[2 items], B=[1],
     * D=[1]}. Every caller passes a non-empty list, which get(0) requires.
     */
    private static LinkedHashMap<Character, List<Gruc>> getSortedGrucMap(List<Gruc> grucList) {
        Collections.sort(grucList);

        LinkedHashMap<Character, List<Gruc>> rs = new LinkedHashMap<Character, List<Gruc>>(27);

        List<Gruc> grucTempList = null;
        char grucListGroup = grucList.get(0).getLetter();
        int size = grucList.size();
        for (int i = 0; i < size; i++) {
            Gruc gruc = grucList.get(i);
            char letter = gruc.getLetter();

            if (i == 0) {
                grucTempList = new ArrayList<Gruc>();
                grucTempList.add(gruc);
            } else if (grucListGroup == letter) {
                grucTempList.add(gruc);
            } else {
                rs.put(grucListGroup, grucTempList);
                grucTempList = new ArrayList<Gruc>();
                grucListGroup = letter;
                grucTempList.add(gruc);
            }
            if (i == size - 1) {
                rs.put(grucListGroup, grucTempList);
            }
        }

        return rs;
    }

    /**
     * Same as getGRUCContact but filtered by the trimmed keyword; a null keyword throws before the
     * try block.
     */
    public static LinkedHashMap<Character, List<Gruc>> queryGRUCContact(String keyword) {
        keyword = keyword.trim();
        LinkedHashMap<Character, List<Gruc>> rs = null;
        List<Gruc> grucList = null;
        try {
            grucList = PhoneDao.getInstance().queryGruc(keyword);
            if (grucList == null || grucList.size() == 0) {
            	
            	Log.i(TAG,"queryGRUCContact = "+grucList);
                return null;
            }

            rs = getSortedGrucMap(grucList);
            
            int list=0;
            for( List<Gruc>  listg :rs.values())
            {
            	list+=listg.size();
            }
            
            Log.i(TAG, "queryGRUCContact.size = "+list);
            Log.i(TAG, " queryGRUCContact grucList=" + (grucList == null ? "null" : grucList.size()));
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, "queryGRUCContact: fail");
        } finally {
            return rs;
        }
    }


    public static Gruc getGrucContactById(String contactId) {
        return PhoneDao.getInstance().queryGrucById(contactId);
    }


    public static Gruc getGrucContactByName(String name) {
        return PhoneDao.getInstance().queryGrucByName(name);
    }

    /**
     * A null contact returns false without touching the database; otherwise the DAO decides the
     * result.
     */
    public static boolean updateGrucContact(Gruc gruc) {
        if (gruc == null) {
            return false;
        }
        return PhoneDao.getInstance().updateGruc(gruc);
    }
    
    /**
     * Builds a vCard from the stored contact with this name and returns the written file's path,
     * or null when no contact matches.
     */
    public static String makeVcard(String contactname)
    {
    	
    	try {
    		Gruc gruc = getGrucContactByName(contactname);
    		
            Gson gson = new Gson();
            if (gruc != null) {
                gson.toJson(gruc);
            } else {
                return null;
            }
            
            VCard vcard = new VCard();
            StructuredName n = new StructuredName();
            // The whole contact name goes into the family-name field, and the number is typed as
            // WORK.
            n.setFamily(contactname);
            
            vcard.setStructuredName(n);
            vcard.addTelephoneNumber(gruc.getMobile(), TelephoneType.WORK);
            vcard.setFormattedName(contactname);
            
            // The file name is the contact name, a separator replaced, plus "vcard.vcf". Two contacts
            // with the same name write to the same file. On any failure this method returns null.
            String vcardUrl = MessagingApi.getVcardDir()+contactname.replace(File.separatorChar, '_')+"vcard.vcf";
            File file = new File(vcardUrl);
            Ezvcard.write(vcard).go(file);

            return vcardUrl;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
    	

    }

	/**
	 * Reads the phone rows of one system contact and writes a vCard with its name, number and
	 * photo reference. Returns "" when the cursor is null, when the name or number is empty, or
	 * when writing fails.
	 */
	public static String makeVcardQueryPhone(String contactID,Activity contact) {
		
		Cursor phone = contact.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", new String[]{contactID}, null);
		if(phone == null)
		{
			return "";
		}
		String userNumber="";
		String userName="";
		String photo_uri="";
		// Each row overwrites the three values, so a contact with several numbers gets the last
		// row's number, name and photo.
		while (phone.moveToNext()) {
			
			userNumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
			userName = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
			
			photo_uri = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI));
			
		}
		phone.close();

		Log.i(TAG, "ContactApi username="+userName+"  userNumber= "+userNumber);

		if(!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userNumber))
		{
			VCard vcard = new VCard();
	        StructuredName n = new StructuredName();
	        n.setFamily(userName);
	        
	        // The photo is stored as a URL reference to the contact's PHOTO_URI, typed JPEG, not
	        // as embedded image data.
	        vcard.addPhoto(new Photo(photo_uri,ImageType.JPEG));
	        
	        vcard.setStructuredName(n);
	        vcard.addTelephoneNumber(userNumber, TelephoneType.WORK);
	        vcard.setFormattedName(userName);
	        
	        // A separator in the name is replaced, so the file stays in the vcard folder.
	        String vcardUrl = MessagingApi.getVcardDir()+userName.replace(File.separatorChar, '_')+"vcard.vcf";
	        File file = new File(vcardUrl);
	        
	        // When the file can't be written, "" is returned as when no contact is found.
	        try {
				Ezvcard.write(vcard).go(file);
			} catch (IOException e) {
				e.printStackTrace();
				return "";
			}
	        
	        return vcardUrl;
		}else {
			
		
		return "";
	}
	}

}
