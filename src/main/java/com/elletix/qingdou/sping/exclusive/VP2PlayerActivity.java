/*
 * Hosts a vertically paging ViewPager2 whose pages come from PlayerVideoAdapter with the
 * item_player_video layout. Nothing in this class gives the adapter data: onInitData is empty and
 * page changes are only logged.
 */
package com.elletix.qingdou.sping.exclusive;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.elletix.qingdou.sping.databinding.ActivityPlayerVideoBinding;
import com.elletix.qingdou.sping.exclusive.adapter.PlayerVideoAdapter;
import com.elletix.qingdou.sping.exclusive.vm.PlayerVideoVM;
import com.elletix.qingdou.sping.frame.BaseDiffActivity;
import com.elletix.qingdou.sping.frame.utils.Logs;
import com.songhua.video.R;

public  class VP2PlayerActivity extends BaseDiffActivity<ActivityPlayerVideoBinding, PlayerVideoVM> {
    @Override
    public ActivityPlayerVideoBinding setViewBinding() {
        return ActivityPlayerVideoBinding.inflate(layoutInflater);
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        PlayerVideoAdapter playerVideoAdapter = new PlayerVideoAdapter(this,R.layout.item_player_video);
        mBinding.vpPlayerVideo.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        mBinding.vpPlayerVideo.setAdapter(playerVideoAdapter);
        // Called with the new index each time a page is selected; it only writes a log line.
        mBinding.vpPlayerVideo.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Logs.e("onPageSelected",position+"");
            }
        });

    }

    @Override
    public void onInitData() {
    }

    @Override
    public Class<PlayerVideoVM> viewModelClass() {
        return PlayerVideoVM.class;
    }
}
