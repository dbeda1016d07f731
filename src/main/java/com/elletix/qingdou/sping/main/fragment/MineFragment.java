/*
 * Shows the user's account page. Five labels each open their own activity. The id label follows
 * user info loaded through AppViewModel. The about label adds the first four characters of a
 * stored value when that value is long enough. viewModelClass both names MainShareVM as this
 * fragment's view model and fetches the shared AppViewModel, which onInitData later uses to
 * request and observe user info.
 */
package com.elletix.qingdou.sping.main.fragment;

import android.content.Intent;
import android.view.LayoutInflater;

import com.elletix.qingdou.sping.databinding.FragmentMineBinding;
import com.elletix.qingdou.sping.frame.BaseDiffFragment;
import com.elletix.qingdou.sping.frame.utils.ClickDelay;
import com.elletix.qingdou.sping.main.activity.AboutMeActivity;
import com.elletix.qingdou.sping.main.activity.CollectActivity;
import com.elletix.qingdou.sping.main.activity.FeedBackActivity;
import com.elletix.qingdou.sping.main.activity.SettingActivity;
import com.elletix.qingdou.sping.main.activity.ViewingRecordsActivity;
import com.elletix.qingdou.sping.main.vm.AppViewModel;
import com.elletix.qingdou.sping.main.vm.MainShareVM;
import com.elletix.qingdou.sping.twmanager.utils.MmkvUtil;

public class MineFragment extends BaseDiffFragment<FragmentMineBinding, MainShareVM> {


    /**
     * Set inside viewModelClass rather than at construction, and onInitData dereferences it, so
     * onInitData must not run before viewModelClass has been called.
     */
    public AppViewModel appViewModel;

    @Override
    public Class<MainShareVM> viewModelClass() {
        appViewModel = getAppViewModel(AppViewModel.class);
        return MainShareVM.class;
    }

    @Override
    public FragmentMineBinding setViewBinding(LayoutInflater inflater) {
        return FragmentMineBinding.inflate(inflater);
    }


    @Override
    public void onInitView() {
        // Each entry starts its activity only when ClickDelay.isValidClick returns true for that
        // view's id.
        mBinding.tvAboutMe.setOnClickListener(v -> {
            if (ClickDelay.isValidClick(v.getId())) {
                startActivity(new Intent(getActivity(), AboutMeActivity.class));
            }
        });
        mBinding.tvCollect.setOnClickListener(v -> {
            if (ClickDelay.isValidClick(v.getId())) {
                startActivity(new Intent(getActivity(), CollectActivity.class));
            }
        });
        mBinding.tvViewingRecords.setOnClickListener(v -> {
            if (ClickDelay.isValidClick(v.getId())) {
                startActivity(new Intent(getActivity(), ViewingRecordsActivity.class));
            }
        });
        mBinding.tvSetting.setOnClickListener(v -> {
            if (ClickDelay.isValidClick(v.getId())) {
                startActivity(new Intent(getActivity(), SettingActivity.class));
            }
        });
        mBinding.tvFeedBack.setOnClickListener(v -> {
            if (ClickDelay.isValidClick(v.getId())) {
                startActivity(new Intent(getActivity(), FeedBackActivity.class));
            }
        });

    }

    /**
     * Left empty, so this fragment does no deferred loading and all setup happens in onInitView
     * and onInitData.
     */
    @Override
    public void lazyInit() {

    }

    @Override
    public void onInitData() {
        super.onInitData();
        appViewModel.getUserInfo(getLifecycle());
        // Each update to userInfoData, observed with this fragment as owner, rewrites the id
        // label; appending an empty string turns the id into text.
        appViewModel.userInfoData.observe(this, userInfoBean -> {
            mBinding.tvId.setText(userInfoBean.getId() + "");
        });
        // A missing key yields the empty default, which takes the else branch below.
        String oaid = MmkvUtil.getString("user_oaid","");

        // Only values of at least four characters get a suffix: a stored "A1B2C3" shows
        // "关于我们(A1B2)", while "A1B" falls back to the bare label.
        if (!oaid.isEmpty()&&oaid.length()>=4){
            mBinding.tvAboutMe.setText("关于我们" + "(" + oaid.substring(0,4) + ")");
        }else {
            mBinding.tvAboutMe.setText("关于我们");
        }

    }
}
