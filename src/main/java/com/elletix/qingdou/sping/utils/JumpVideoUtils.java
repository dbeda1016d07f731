/*
 * Builds one explicit Intent from a VideoDetailBean and starts it; a null context or bean does
 * nothing. The two branches use different extra keys for the same data, such as "vname" versus
 * "title" for the name. Only the drama branch passes the drama id, the episode bounds and the
 * unlock fields. Changing a key here needs the matching read in the target activity.
 */
package com.elletix.qingdou.sping.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elletix.qingdou.sping.bean.VideoDetailBean;
import com.elletix.qingdou.sping.exclusive.PlayerDramaActivity;
import com.elletix.qingdou.sping.exclusive.PlayerVideo2Activity;

/**
 * Opens the player for a drama (the reply of getVideoInfo). sourceType 1 (episodes served by us)
 * goes to PlayerVideo2Activity, every other drama to PlayerDramaActivity, each with the extras it
 * reads and of the type it reads them.
 */
public class JumpVideoUtils {

    public static void toVideo(Context context, VideoDetailBean bean) {
        if (context == null || bean == null) return;
        Intent intent;
        // Any sourceType other than 1, including 0 or unknown values, takes the drama branch.
        if (bean.getSourceType() == 1) {
            intent = new Intent(context, PlayerVideo2Activity.class);
            // "vId" is sent in both branches; in this branch it is the only id passed.
            intent.putExtra("vId", bean.getId());
            intent.putExtra("sourceType", bean.getSourceType());
            intent.putExtra("isEnd", bean.getIsEnd());
            intent.putExtra("vname", bean.getName());
            intent.putExtra("collectNum", bean.getCollectNum());
            intent.putExtra("isCollect", bean.getIsCollect());
            intent.putExtra("coverImage", bean.getImgUrl());
        } else {
            intent = new Intent(context, PlayerDramaActivity.class);
            intent.putExtra("id", bean.getDramaId());
            intent.putExtra("vId", bean.getId());
            // The last watched episode; a drama never watched starts at episode 1.
            intent.putExtra("index", bean.getEpisodeNum() > 0 ? bean.getEpisodeNum() : 1);
            intent.putExtra("total", bean.getTotal());
            intent.putExtra("coverImage", bean.getImgUrl());
            intent.putExtra("freeSet", bean.getFreeSet());
            intent.putExtra("lockSet", bean.getLockSet());
            intent.putExtra("unlockMaxNum", bean.getUnlockMaxNum());
            intent.putExtra("title", bean.getName());
            intent.putExtra("collectNum", bean.getCollectNum());
            intent.putExtra("isCollect", bean.getIsCollect());
            intent.putExtra("isEnd", bean.getIsEnd());
        }
        // Starting an activity from a non-Activity context, such as the application context,
        // requires a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
