/*
 * Keeps in-memory lists of incoming notices, sorted by their kind, and stores the interstitial
 * list in shared preferences as JSON. One shared instance comes from getInstance. addNotifications
 * files each notice, trims the medium and interstitial lists, saves the interstitial list and sets
 * a NoticeFlags bit for each kind that received something. loadInterstitialNotifications restores
 * the saved list by appending to whatever interstitialStack already holds. All work on the
 * interstitial list is skipped while NoticeSettings.interstitialEnabled is false.
 */
package com.elmetia.z;

import android.content.Context;
import android.content.SharedPreferences;

import com.kryptanium.util.KTLog;
import com.kryptanium.util.f;
import com.elmetia.core.AppContext;
import com.elmetia.core.NoticeSettings;
import com.elmetia.core.NoticeFlags;
import com.elmetia.p.NoticeModel;
import com.elmetia.p.Notice;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class NoticeArrayStack
{
    /**
     * Created on the first getInstance call and then shared by every caller.
     */
    static NoticeArrayStack instance;

    /**
     * Holds at most one notice after any addNotifications call that added interstitial notices,
     * but loadInterstitialNotifications can append more.
     */
    ArrayList<Notice> interstitialStack = new ArrayList<Notice>();
    ArrayList<Notice> mediumStack = new ArrayList<Notice>();
    ArrayList<Notice> weakStack = new ArrayList<Notice>();
    /**
     * Receives the id of every notice passed to addNotifications, whatever its kind, even when the
     * notice itself is dropped.
     */
    ArrayList<String> noticeIds = new ArrayList<String>();

    public boolean flag = false;


    public static NoticeArrayStack getInstance()
    {
        if (instance == null)
        {
            instance = new NoticeArrayStack();
        }
        return instance;
    }


    /**
     * Each notice is cast to NoticeModel, so a list holding another Notice implementation fails
     * with ClassCastException; a null list does nothing at all.
     */
    public void addNotifications(ArrayList<Notice> notifications)
    {

        if (notifications != null)
        {
            //after add new notifications, check new notification is in weaknotice or mediumnotice or interstitialnotice
            ArrayList<Notice> mediumNotifications = new ArrayList<Notice>();
            ArrayList<Notice> interstitialNotifications = new ArrayList<Notice>();

            boolean hasNewWeakNotification = false;
            boolean hasNewMediumNotification = false;
            boolean hasNewInterstitalNotification = false;

            // Kind 0 goes straight into weakStack, while kinds 1 and 3 are gathered first so they
            // can be put in front of the existing entries; any other kind only has its id
            // recorded.
            for (Notice model : notifications)
            {
                NoticeModel myModel = (NoticeModel) model;
                this.noticeIds.add(myModel.id);
                switch (myModel.kind)
                {

                    case 0:
                        this.weakStack.add(model);
                        hasNewWeakNotification = true;
                        break;

                    case 1:
                        mediumNotifications.add(model);
                        hasNewMediumNotification = true;
                        break;
                    case 3:
                        // Interstitial notices are kept only while interstitialEnabled is on; else
                        // they are dropped without raising their flag.
                        if (NoticeSettings.interstitialEnabled)
                        {
                            interstitialNotifications.add(model);
                            hasNewInterstitalNotification = true;
                        }
                        break;
                }
            }

            if (!mediumNotifications.isEmpty())
            {
                this.mediumStack.addAll(0, mediumNotifications);
                // Inserting at index 0 and then removing size minus one entries from the end keeps
                // only the first notice of this batch: with 2 old and 3 new entries the size is 5,
                // four removals follow, and the first new medium notice remains.
                int deleteNum = this.mediumStack.size() - 1;

                for (int i = 0; i < deleteNum; i++)
                {
                    this.mediumStack.remove(this.mediumStack.size() - 1);
                }
            }


            // The same trim as for the medium list applies, leaving only the first interstitial
            // notice of this batch.
            if (NoticeSettings.interstitialEnabled && !interstitialNotifications.isEmpty())
            {
                this.interstitialStack.addAll(0, interstitialNotifications);
                int deleteNum = this.interstitialStack.size() - 1;
                for (int i = 0; i < deleteNum; i++)
                {
                    this.interstitialStack.remove(this.interstitialStack.size() - 1);
                }
            }

            // Runs on every non-null call, even when no interstitial notice was added, so while
            // interstitialEnabled is on the stored copy is rewritten from interstitialStack each
            // time.
            saveInterstitialNotifications();
            // Each kind that received at least one notice sets its own NoticeFlags bit, 128, 64 or
            // 32; this method only sets bits and never clears them.
            if (hasNewWeakNotification)
            {
                NoticeFlags.set(128, true);
            }

            if (hasNewMediumNotification)
            {
                NoticeFlags.set(64, true);
            }
            if (hasNewInterstitalNotification)
            {
                NoticeFlags.set(32, true);
            }
        }
    }

    /**
     * Writes interstitialStack under the key kt_strong_notice_info as an object holding an
     * interstitial_notifications array, or removes the key when the list is empty. A JSON failure
     * is logged, and the editor is still handed to f.a afterwards.
     */
    private void saveInterstitialNotifications()
    {
        if (NoticeSettings.interstitialEnabled)
        {
            Context context = AppContext.getContext();
            SharedPreferences.Editor editor = f.b(context);
            if (this.interstitialStack.isEmpty())
            {
                editor.remove("kt_strong_notice_info");
            }
            else
            {
                try
                {
                    JSONObject obj = new JSONObject();
                    JSONArray array = new JSONArray();
                    for (Notice model : this.interstitialStack)
                    {
                        NoticeModel myModel = (NoticeModel) model;
                        array.put(myModel.toJSON());
                    }
                    obj.put("interstitial_notifications", array);
                    editor.putString("kt_strong_notice_info", obj.toString());
                }
                catch (Exception e)
                {
                    KTLog.d("KTNoticeArrayStack", "", e);
                }
            }
            f.a(editor);
        }
    }


    /**
     * Reads back the format written by saveInterstitialNotifications and appends each entry as a
     * new NoticeModel; a missing key leaves the list unchanged. If the stored object lacks the
     * array, optJSONArray yields null and the resulting exception is caught and logged, as is any
     * parse error; entries added before the failure stay in the list.
     */
    public void loadInterstitialNotifications()
    {

        if (NoticeSettings.interstitialEnabled)
        {
            Context context = AppContext.getContext();
            SharedPreferences sp = f.a(context);
            String interstitialStackString = sp.getString("kt_strong_notice_info", null);

            if (interstitialStackString != null)
            {
                try
                {
                    JSONObject json = new JSONObject(interstitialStackString);
                    JSONArray array = json.optJSONArray("interstitial_notifications");
                    int len = array.length();
                    for (int i = 0; i < len; i++)
                    {
                        NoticeModel model = new NoticeModel();
                        model.fromJSON(array.optJSONObject(i), null);
                        this.interstitialStack.add(model);
                    }

                }
                catch (Exception e)
                {
                    KTLog.d("KTNoticeArrayStack", "", e);
                }
            }
        }
    }

    /**
     * Both getters return the live lists, so changes callers make alter this instance's state and
     * what later saves write.
     */
    public ArrayList<Notice> getInterstitialNotifications()
    {
        return this.interstitialStack;
    }

    public ArrayList<Notice> getMediumNotifications()
    {
        return this.mediumStack;
    }


}
