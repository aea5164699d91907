/*
 * Static helpers that sort activities by type and finish groups of activities through
 * ActivityUtils. isSpecialActivity matches exact classes, while isLiveActivity uses instanceof, so
 * only the latter accepts subclasses. finishOtherActivities works from the fixed
 * keepAliveActivities set. finishActivitiesAbove finishes activities by their position in the
 * ActivityUtils list relative to a given one.
 */
package com.ixleto.live.utils;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.ixleto.live.ui.game.WebGameActivity;
import com.ixleto.live.ui.live.activity.CallVideoActivity;
import com.ixleto.live.ui.live.activity.LiveSpectatorActivity;
import com.ixleto.live.ui.live.activity.LiveVideoActivity;
import com.ixleto.live.ui.live.activity.StartMatchActivity;
import com.ixleto.live.ui.me.beans.MyBeansActivity;
import com.ixleto.live.ui.me.beans.MyWithdrawActivity;
import com.ixleto.live.ui.me.beans.MyWithdrawDetailActivity;
import com.ixleto.live.ui.party.activity.PartyActivity;
import com.ixleto.live.ui.web.WebActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityHelper {
    /**
     * The four classes that finishOtherActivities may finish; the Class passed to it is the one
     * left alone.
     */
    public static final Set keepAliveActivities = SetsKt.setOf(LiveSpectatorActivity.class, LiveVideoActivity.class,PartyActivity.class, WebGameActivity.class);

    public static boolean isSpecialActivity(Activity activity) {
        if(activity == null) return false;
        // Compares the runtime class for exact equality against seven classes, so a subclass of
        // any of them yields false; a null activity also yields false.
        Class clazz= activity.getClass();
        boolean isSpecialActivity=false;
        isSpecialActivity=Intrinsics.areEqual(clazz, CallVideoActivity.class)? true:isSpecialActivity;
        isSpecialActivity=Intrinsics.areEqual(clazz,WebGameActivity.class)? true:isSpecialActivity;
        isSpecialActivity=Intrinsics.areEqual(clazz,MyBeansActivity.class)? true:isSpecialActivity;
        isSpecialActivity=Intrinsics.areEqual(clazz,MyWithdrawActivity.class)? true:isSpecialActivity;
        isSpecialActivity=Intrinsics.areEqual(clazz,MyWithdrawDetailActivity.class)? true:isSpecialActivity;
        isSpecialActivity=Intrinsics.areEqual(clazz,WebActivity.class)? true:isSpecialActivity;
        isSpecialActivity=Intrinsics.areEqual(clazz,StartMatchActivity.class)? true:isSpecialActivity;
        return isSpecialActivity;
    }
    public static boolean isLiveActivity(Activity activity) {
        if(activity == null) return false;
        if(activity instanceof LiveSpectatorActivity || activity instanceof LiveVideoActivity || activity instanceof PartyActivity){
            return true;
        }
        return false;
    }
    public static void finishOtherActivities(Class activity) {
        Set keepAliveActivities = ActivityHelper.keepAliveActivities;
        Iterator iterator = keepAliveActivities.iterator();

        while(iterator.hasNext()) {
            Class clazz = (Class)iterator.next();
            // Intrinsics.areEqual is a null-safe equals, so passing null, or a class outside the
            // set, finishes all four classes.
            if (!Intrinsics.areEqual(activity,clazz)) {// clazz != activity
                ActivityUtils.finishActivity(clazz);
            }
        }
    }

    public static void finishActivitiesAbove(AppCompatActivity activity) {
        AppCompatActivity target = activity;
        // A null activity throws here before any lookup.
        Intrinsics.checkNotNullParameter(target, "activity");
        // Nothing is finished when the given activity is already the top activity reported by
        // ActivityUtils.
        if (ActivityUtils.getTopActivity() != activity) {
            List<Activity> list = ActivityUtils.getActivityList();
            Intrinsics.checkNotNullExpressionValue(list, "list");

            int targetIndex = -1;
            // Finds the target by reference identity. If it is absent, targetIndex stays -1 and
            // nothing is finished.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == activity ) {
                    targetIndex = i;
                    break;
                }
            }
            if (targetIndex!=-1) {
                // subList excludes targetIndex, so only the entries ahead of the target are
                // finished. For list [C, B, A] with target A at index 2, C and B finish and A
                // stays.
                List subList = list.subList(0, targetIndex);
                Iterator iterator = subList.iterator();
                while (iterator.hasNext()) {
                    Activity element = (Activity)iterator.next();
                    element.finish();
                }
            }
        }
    }
}
