/*
 * Presents a bottom sheet that splits a series' episodes into tabs of 30 and shows one
 * SelectVideoFragment per tab in a ViewPager. The title and finished flag come from the arguments
 * stored by setParamVideoSize. The episode list comes from the PlayerVideoVM shared with the host
 * activity. onCreateView inflates the layout once, styles the window and runs initView, which
 * binds the header and subscribes to videoLiveData. Every emitted page entity rebuilds the tab
 * titles, fragments and adapter from its list size, and the last selected tab, kept in indexPage,
 * is reselected afterwards.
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.elletix.qingdou.sping.bean.PageEntity;
import com.elletix.qingdou.sping.bean.VideoEntity;
import com.elletix.qingdou.sping.databinding.DialogSelectVideoBinding;
import com.elletix.qingdou.sping.exclusive.SelectVideoFragment;
import com.elletix.qingdou.sping.exclusive.vm.PlayerVideoVM;
import com.elletix.qingdou.sping.frame.utils.ClickDelay;
import com.elletix.qingdou.sping.frame.utils.Logs;
import com.elletix.qingdou.sping.main.activity.NewRechargeActivity;
import com.elletix.qingdou.sping.utils.DisplayUtil;
import com.songhua.video.R;

import java.util.ArrayList;
import java.util.List;

public class SelectVideoDialog extends DialogFragment {

    /**
     * Kept across onCreateView calls. A View can have only one parent, so a reused root is
     * detached from its old container before being returned again.
     */
    public View rootView;
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    public int pageSize = 30;
    /**
     * Position of the tab the user last selected. It survives data reloads, so each rebuild
     * returns to the same tab.
     */
    public int indexPage;
    public PageEntity<VideoEntity> pageEntity;

    public PlayerVideoVM mViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this dialog observes the same PlayerVideoVM instance that the
        // activity and its other fragments use.
        mViewModel = new ViewModelProvider(requireActivity()).get(PlayerVideoVM.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            binding = DialogSelectVideoBinding.inflate(inflater);
            rootView = binding.getRoot();
        }

        // getDialog() already exists here, because DialogFragment creates its Dialog before asking
        // for the content view. setStyle depends on that.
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
        Logs.e("SelectVideoDialog", "initView");
        fragments.clear();
        titles.clear();
        Bundle arguments = getArguments();
        // Without arguments, neither the header nor the data observer is set up. setParamVideoSize
        // must therefore run before the dialog is shown.
        if (arguments == null) return;

        int isEnd = arguments.getInt("isEnd");
        String videoName = arguments.getString("vname");
        // A missing isEnd key reads as 0, which is shown as not finished.
        if (isEnd == 1) {
            binding.tvVideoFinish.setText("已完结");
        } else {
            binding.tvVideoFinish.setText("未完结");
        }
        binding.tvVideoName.setText(videoName);

        binding.acivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.ivVipTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The recharge screen opens and the dialog closes only for taps that
                // ClickDelay.isValidClick accepts for this view id.
                if (ClickDelay.isValidClick(v.getId())) {
                    Intent intent = new Intent(requireActivity(), NewRechargeActivity.class);
                    startActivity(intent);
                    dismiss();
                }
            }
        });

        // Bound to this fragment's lifecycle. If the LiveData already holds a value, it is
        // delivered once observation starts, so the tabs can build right away.
        mViewModel.videoLiveData.observe(this, new Observer<PageEntity<VideoEntity>>() {
            @Override
            public void onChanged(PageEntity<VideoEntity> videoEntityPageEntity) {
                pageEntity = videoEntityPageEntity;
                List<VideoEntity> list = videoEntityPageEntity.getList();
                // A null list leaves the tabs as they are. An empty list reaches the branch below
                // and yields 0 pages.
                if (list == null) return;
                int dataSize = list.size();
                // Rebuilt from scratch on every value, so a reload does not add the tabs again.
                titles.clear();
                fragments.clear();

                // Exact multiples of 30: 60 episodes give totalSize 2 with tabs 1-30 and 31-60,
                // and 0 episodes give no tabs at all.
                if (dataSize % pageSize == 0) {
                    int totalSize = dataSize / pageSize; // 计算集的数量
                    for (int i = 0; i < totalSize; i++) {
                        int start = i * 30 + 1;
                        int end = (i + 1) * 30;
                        titles.add(start + "-" + end);
                        fragments.add(SelectVideoFragment.newInstance(start, end, 0));
                    }
                } else {
                    // Otherwise the last tab is short. For example, 65 episodes give
                    // ceil(65/30.0)=3 tabs, and the last one runs from 2*30+1=61 to 2*30+65%30=65.
                    int totalSize = (int) Math.ceil((double) dataSize / pageSize); // 计算集的数量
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
                        fragments.add(SelectVideoFragment.newInstance(start, end, i));
                    }
                }

                // A new adapter is set on every emission so the pager reflects the rebuilt lists.
                // Under this behavior flag, only the visible page is resumed.
                binding.vpVideo.setAdapter(new FragmentPagerAdapter(SelectVideoDialog.this.getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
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

                // The tab strip is bound after the adapter so it can read the page titles.
                binding.paperTab.setViewPager(binding.vpVideo);
                binding.vpVideo.setOffscreenPageLimit(3);
                binding.vpVideo.setCurrentItem(0);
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
                // Page 0 was selected above. These calls then move the pager and the tab strip
                // back to the tab chosen before the reload.
                binding.paperTab.setCurrentTab(indexPage);
                binding.vpVideo.setCurrentItem(indexPage);

            }
        });
    }

    public final void setStyle() {
        Window window = getDialog().getWindow();
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);//设置点击空白处是否可以关闭，true关闭
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        // A fixed height of 364 dp is converted to pixels, and the sheet is anchored to the bottom
        // at full width.
        p.height = DisplayUtil.dip2px(getContext(), 364);
        p.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.DialogBaseAnimation);
        window.setAttributes(p);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * These keys match what initView reads. Call this before the dialog is shown, because initView
     * returns early when arguments are missing.
     */
    public void setParamVideoSize(int videoSize, String vname, int isEnd) {
        Bundle bundle = new Bundle();
        bundle.putInt("video_size", videoSize);
        bundle.putString("vname", vname);
        bundle.putInt("isEnd", isEnd);
        setArguments(bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logs.e("SelectVideoDialog", "onDestroyView");
    }
}
