/*
 * Background task that, when a network is available, downloads all GRUC users from the paged user
 * endpoint at 300 per page. Each page's success callback starts the request for the next page.
 * Pages collect in the shared Const.grucUsersList: page 1 replaces the list, and later pages are
 * appended and sorted. After the last page, a new thread sets each user's letter, sorts the list,
 * drops and recreates the GRUC table, saves the list and broadcasts REQUEST_GRUC_COMPLETED.
 */
package com.lorbeno.contact.module;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.lorbeno.contact.contact.PhoneDao;
import com.lorbeno.contact.entity.Const;
import com.lorbeno.contact.entity.GrucUserResult;
import com.lorbeno.contact.gruc.Gruc;
import com.lorbeno.contact.util.GsonUtil;
import com.lorbeno.contact.util.HttpUtils;
import com.lorbeno.contact.util.NetworkManager;
import com.lorbeno.contact.util.SharePrefrenceManager;
import com.lorbeno.voip.api.Log;

import java.util.Collections;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class GrucModule extends AsyncTask<String, String, String> {
    private final static String TAG = "GrucModule";
    private String token;
    SharePrefrenceManager sharePrefrenceManager;
    private Context context;
    private String phone_table_name;
    private String gruc_table_name;
    /**
     * Assigned only inside the save thread, not in the constructor.
     */
    private PhoneDao phoneDao;

    public GrucModule(Context context, String token, String phone_table_name, String gruc_table_name) {
        this.context = context;
        this.token = token;
        this.gruc_table_name = gruc_table_name;
        this.phone_table_name = phone_table_name;
    }

    @Override
    protected String doInBackground(String... params) {
        // Without a network no request is sent and no broadcast is made, so nothing signals
        // completion to listeners.
        if (NetworkManager.isNetworkAvailable(context)) {
            // Paging starts at page 1, because only a reported page 1 resets the shared list.
            requestAllGrucUser(300, 1);
            Log.i(TAG,"requestAllGrucUser");
        }else{
            Log.i(TAG,"no network");
        }
        return null;
    }


    /**
     * Requests one page; the success callback requests the next one until the reported page
     * reaches total_pages.
     */
    private void requestAllGrucUser(final int results_per_page, final int page) {
        String Url = Const.BASE_URL + "/api/v1/user" + "?results_per_page=" + results_per_page + "&page=" + page;
        Log.i(TAG, Url);
        RequestParams params = new RequestParams(Url);

        params.addHeader("Content-Type", "application/json");
        params.addHeader("Authorization", token);
        Log.i(TAG, "token = " + token);

        HttpUtils.HttpGetMethod(new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.i(TAG, result);
                GrucUserResult grucUserResult = GsonUtil.getResult(result, GrucUserResult.class);
                // A null result ends paging quietly: users gathered from earlier pages stay in
                // Const.grucUsersList unsaved, and no broadcast is sent.
                if (grucUserResult == null) return;

                List<Gruc> objects = grucUserResult.getObjects();
                int total_pages = grucUserResult.getTotal_pages();
                // From here on, the page the server reports is used, not the one requested, so the
                // next request asks for the server's page plus one.
                final int page = grucUserResult.getPage();
                Log.i(TAG, "total_pages = " + total_pages);
                Log.i(TAG, "page1 = " + page);

                if (objects == null) {
                    Log.i(TAG, "objects is null");
                    return;
                }

                // With total_pages 3, page 1 sets the list and requests page 2, page 2 appends and
                // requests page 3, and page 3 appends and falls through to saving. If total_pages
                // is 0, page 1 skips this block and whatever the list already holds is saved.
                if (page <= total_pages) {
                    if (page == 1) {
                        // The returned list object becomes the shared list itself, and later pages
                        // addAll into it.
                        Const.grucUsersList = objects;
                    } else {
                        Const.grucUsersList.addAll(objects);
                        Collections.sort(Const.grucUsersList);
                    }

                    // 还有下一页时继续请求，否则保存到GRUC表
                    if (page < total_pages) {
                        requestAllGrucUser(results_per_page, page + 1);
                        return;
                    }
                }

                // Database work runs on a new thread rather than in the HTTP callback, and it
                // reads the shared list without any synchronization.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        for (Gruc gruc : Const.grucUsersList) {
                            gruc.setLetter();
                        }
                        // The list is sorted again after setLetter has run on every user, so the
                        // stored order reflects each user's final state.
                        Collections.sort(Const.grucUsersList);
                        phoneDao = PhoneDao.getInstance();
                        // The table name is read from SharePrefrenceManager at save time, not
                        // taken from the gruc_table_name given to the constructor; the drop and
                        // recreate replaces every row.
                        phoneDao.dropAndCreatetable(SharePrefrenceManager.getGrucTableName(),false);
                        phoneDao.saveGrucList(Const.grucUsersList);
                        Log.i(TAG,"Const.grucUsersList.size() = " + Const.grucUsersList.size() + ";SharePrefrenceManager.getGrucTableName():" + SharePrefrenceManager.getGrucTableName());
                        context.sendBroadcast(new Intent("REQUEST_GRUC_COMPLETED"));
                    }
                }).start();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Failures are only logged: pages fetched so far stay in memory unsaved, there is
                // no retry, and no broadcast is sent.
                Log.d(TAG, "requestAllGrucUser ex.getMessage() = " + ex.getMessage());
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
