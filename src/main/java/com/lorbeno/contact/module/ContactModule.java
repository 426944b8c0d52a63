/*
 * Background task that sends every phone in Const.phoneList to the matchmobile endpoint and, in
 * the HTTP success callback, copies the server's match data onto the matching Phone objects in
 * Const.phoneMap. It then drops and recreates the phone table, saves the whole Const.phoneList,
 * and broadcasts MATCH_PHONE_COMPLETED. It depends on Const.phoneList and Const.phoneMap being
 * filled before the task runs.
 */
package com.lorbeno.contact.module;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.lorbeno.contact.contact.Phone;
import com.lorbeno.contact.contact.PhoneDao;
import com.lorbeno.contact.entity.Const;
import com.lorbeno.contact.entity.GrucMobile;
import com.lorbeno.contact.entity.GrucMobilesResult;
import com.lorbeno.contact.util.GsonUtil;
import com.lorbeno.contact.util.HttpUtils;
import com.lorbeno.contact.util.LogUtils;
import com.lorbeno.voip.api.Log;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * The task's own result is always null; the outcome reaches listeners only through the broadcast,
 * which is sent only when the server returns code 200 with at least one match.
 */
public class ContactModule extends AsyncTask<String, String, String> {

    private static final String TAG = "ContactService";
    private String token;
    private String phone_table_name;
    private String gruc_table_name;
    private Context context;

    public ContactModule(Context context, String token, String phone_table_name, String gruc_table_name) {
        this.context = context;
        this.token = token;
        this.phone_table_name = phone_table_name;
        this.gruc_table_name = gruc_table_name;
    }

    @Override
    protected String doInBackground(String... params) {
        LogUtils.i("ContactModule start");

        // The match result is handled in the callback passed to HttpPostMethod, not here.
        requestGrucMobile();
        return null;
    }

    /**
     * 获取后台匹对后含有手机号的用户
     */
    private void requestGrucMobile() {
        String Url = Const.BASE_URL + "/api/op/matchmobile";
        RequestParams params = new RequestParams(Url);

        GrucMobile grucMobile = new GrucMobile();
        List<String> mobileList = new ArrayList<>();
        for (Phone phone : Const.phoneList) {
            // Country code and number are joined with no separator: code "86" and number "12345"
            // are sent as "8612345". A number that already carries its code would therefore be
            // sent with the code twice.
            mobileList.add(phone.getCountryCode() + phone.getNumber());
        }
        grucMobile.setMobiles(mobileList);

        String s = GsonUtil.toJson(grucMobile);
        params.setBodyContent(s);
        params.addHeader("Content-Type", "application/json");
        // The token goes into the Authorization header exactly as given, with no scheme prefix
        // added here.
        params.addHeader("Authorization", token);
        Log.i(TAG, "token = " + token);

        HttpUtils.HttpPostMethod(new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d(TAG, "requestGrucMobile result = " + result);
                GrucMobilesResult mobilesResult = GsonUtil.getResult(result, GrucMobilesResult.class);
                // Any code other than 200 ends the handler silently, leaving the phone table
                // untouched and sending no broadcast.
                if (mobilesResult.getCode() != 200) return;
                List<GrucMobilesResult.MatchsEntity> matchs = mobilesResult.getMatchs();
                if (matchs == null || matchs.size() == 0) return;

                for (GrucMobilesResult.MatchsEntity matchsEntity : matchs) {
                    String m = matchsEntity.getM();
                    // The null check sits inside the loop, so a null map ends the whole handler at
                    // the first match and skips the table rebuild and the broadcast.
                    if (Const.phoneMap == null) return;
                    Phone phone = Const.phoneMap.get(m);
                    // Matches whose m is not a key of phoneMap are skipped. The changes below
                    // reach the table only through savePhones(Const.phoneList), so they persist
                    // only if the map's values are the same Phone objects held in that list.
                    if (phone == null) continue;

                    // A matched phone gets grucType 2 and the server's profile fields; unmatched
                    // phones keep their existing values.
                    phone.setGrucType(2);
                    phone.setIcon_url(matchsEntity.getIcon_url());
                    phone.setMobile(matchsEntity.getMobile());
                    phone.setNickname(matchsEntity.getNickname());
                    phone.setEmail(matchsEntity.getEmail());
                    phone.setName(matchsEntity.getName());
                    phone.setGrucId(matchsEntity.getId());
                }

                // 重建手机通讯录表并保存匹配结果
                PhoneDao phoneDao = PhoneDao.getInstance();
                // Dropping and recreating the table before saving rewrites every row from the
                // in-memory list, unmatched phones included.
                phoneDao.dropAndCreatetable(phone_table_name, false);
                phoneDao.savePhones(Const.phoneList);
                context.sendBroadcast(new Intent("MATCH_PHONE_COMPLETED"));

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Failures are only logged: there is no retry, the table is not touched and no
                // broadcast is sent.
                Log.d(TAG, "requestGrucMobile ex.getMessage() = " + ex.getMessage());
                Log.d(TAG, "ex.toString() = " + ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        }, params);
    }
}
