/*
 * Presents the same bottom episode sheet as SelectVideoDialog, but takes the episode count
 * straight from its arguments instead of waiting for view-model data. setParamVideoSize stores the
 * count, title, finished flag, index and "freeSet" value. onCreateView inflates once, styles the
 * window and calls initView, which builds tabs of 30 episodes with one SelectVideoFragment2 per
 * tab. Each page fragment receives its own start and end episode plus the shared index and freeSet
 * value. The selected tab is remembered in indexPage and restored when the view is rebuilt.
 */
package com.elletix.qingdou.sping.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.elletix.qingdou.sping.databinding.DialogSelectVideoBinding;
import com.elletix.qingdou.sping.exclusive.SelectVideoFragment2;
import com.elletix.qingdou.sping.exclusive.vm.PlayerVideoVM;
import com.elletix.qingdou.sping.frame.utils.ClickDelay;
import com.elletix.qingdou.sping.main.activity.NewRechargeActivity;
import com.elletix.qingdou.sping.utils.DisplayUtil;
import com.songhua.video.R;

import java.util.ArrayList;
import java.util.List;

public class SelectVideoDialog2 extends DialogFragment {

    public View rootView;
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public int pageSize = 30;

    /**
     * Number of tabs, set in initView from the episode count.
     */
    public int totalSize;//分页数

    /**
     * Stays on the fragment instance, so a rebuilt view reopens on the tab selected last.
     */
    public int indexPage;

    public PlayerVideoVM mViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(requireActivity()).get(PlayerVideoVM.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the root from an earlier view. It is detached from its old parent first, because
        // a View may have only one parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            binding = DialogSelectVideoBinding.inflate(inflater);
            rootView = binding.getRoot();
        }

        setStyle();
        initView();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public DialogSelectVideoBinding binding;

    public final void initView() {
        fragments.clear();
        titles.clear();

        Bundle arguments = getArguments();
        // Without arguments, no tabs or listeners are set up, so setParamVideoSize must be called
        // before showing.
        if (arguments == null) return;

        // Bundle.getInt returns 0 for a missing key, which gives zero tabs below.
        int videoSize = arguments.getInt("video_size");//总集数
        int isEnd = arguments.getInt("isEnd");//完结？
        String videoName = arguments.getString("vname");
        // index and freeSet are passed unchanged to every page fragment.
        int index = arguments.getInt("index");
        int isFree = arguments.getInt("freeSet");
        if (isEnd == 1) {
            binding.tvVideoFinish.setText("已完结");
        } else {
            binding.tvVideoFinish.setText("未完结");
        }
        binding.tvVideoName.setText(videoName);

        binding.ivVipTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickDelay.isValidClick(v.getId())) {
                    Intent intent = new Intent(requireActivity(), NewRechargeActivity.class);
                    startActivity(intent);
                    dismiss();
                }
            }
        });
        binding.acivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        int dataSize = videoSize;//总集数

        // Uneven count: 95 episodes give ceil(95/30.0)=4 tabs, namely 1-30, 31-60, 61-90 and a
        // short last tab 91-95 (end = 3*30+95%30).
        if (dataSize % pageSize != 0) {

            totalSize = (int) Math.ceil((double) dataSize / pageSize); // 计算集的数量
            for (int i = 0; i < totalSize; i++) {
                int start;
                int end;
                String title;
                if (i == totalSize - 1) {//最后一个
                    start = i * 30 + 1;
                    end = i * 30 + dataSize % pageSize;
                    title = start + "-" + end;
                } else {
                    start = i * 30 + 1;
                    end = (i + 1) * 30;
                    title = start + "-" + end;
                }
                titles.add(title);
                fragments.add(SelectVideoFragment2.newInstance(start, end, index, isFree));
            }
        } else {
            // Even count: 90 episodes give 3 full tabs, the last being 61-90.
            totalSize = dataSize / pageSize;
            for (int i = 0; i < totalSize; i++) {
                int start = i * 30 + 1;
                int end = (i + 1) * 30;
                titles.add(start + "-" + end);
                fragments.add(SelectVideoFragment2.newInstance(start, end, index, isFree));
            }
        }

        // Built once per initView from the lists just filled. Pages come from the child fragment
        // manager, and only the visible one is resumed.
        binding.vpVideo.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });

        binding.paperTab.setViewPager(binding.vpVideo);
        binding.vpVideo.setOffscreenPageLimit(3);
        binding.vpVideo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                indexPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Returns to the tab chosen before the view was recreated, or tab 0 on first show.
        binding.paperTab.setCurrentTab(indexPage);
        binding.vpVideo.setCurrentItem(indexPage);
    }

    /**
     * Unlike SelectVideoDialog, this does not set outside-tap dismissal, so that follows the
     * dialog's defaults.
     */
    public final void setStyle() {
        Window window = getDialog().getWindow();
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = DisplayUtil.dip2px(getContext(), 364);
        p.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.DialogBaseAnimation);
        window.setAttributes(p);
    }

    /**
     * These keys must match the ones read in initView. A missing key reads as 0 or null.
     */
    public void setParamVideoSize(int size, String vname, int isEnd, int index, int isFree) {
        Bundle bundle = new Bundle();
        bundle.putInt("video_size", size);
        bundle.putString("vname", vname);
        bundle.putInt("isEnd", isEnd);
        bundle.putInt("index", index);
        bundle.putInt("freeSet", isFree);
        setArguments(bundle);
    }
}
