/*
 * Backs the home tab with four independent requests, each publishing to its own LiveData, so the
 * screen can fill sections in whatever order the replies arrive. Banner and rank publish only
 * non-null successes and ignore failures. lastPlay publishes null to hide its card. guessLike
 * always publishes a bean, so the grid's refresh can always finish.
 */
package com.elletix.qingdou.sping.main.vm;


import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import com.elletix.qingdou.sping.bean.BannerBean;
import com.elletix.qingdou.sping.bean.GuessLikeBean;
import com.elletix.qingdou.sping.bean.HomeRankBean;
import com.elletix.qingdou.sping.bean.LastVideoBean;
import com.elletix.qingdou.sping.frame.net.ResultErrorObserver;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * The "首页" tab: banner, rank row, last watched drama and the "guess you like" grid.
 */
public class HomeFirstVM extends VideoInfoVM {

    /**
     * Updated only by a successful, non-null banner reply.
     */
    public MutableLiveData<List<BannerBean>> bannerListData = new MutableLiveData<>();
    public MutableLiveData<List<HomeRankBean>> rankListData = new MutableLiveData<>();
    public MutableLiveData<LastVideoBean> lastVideoData = new MutableLiveData<>();
    public MutableLiveData<GuessLikeBean> guessLikeList = new MutableLiveData<>();

    public void bannerList(Lifecycle lifecycleOwner) {
        RequestBody requestBody = toRequestBody(null);
        requestHttpResult(lifecycleOwner, apiService.bannerList(requestBody), new ResultErrorObserver<List<BannerBean>>() {
            @Override
            public void handlerResult(List<BannerBean> data) {
                // A null list is skipped, so banners already shown stay instead of being cleared.
                if (data != null) {
                    bannerListData.setValue(data);
                }
            }

            // A failure posts nothing, so the banner keeps its last content.
            @Override
            public void handlerError(int code, String errMsg) {

            }
        });
    }

    public void rankList(Lifecycle lifecycleOwner) {
        RequestBody requestBody = toRequestBody(null);
        requestHttpResult(lifecycleOwner, apiService.rankList(requestBody), new ResultErrorObserver<List<HomeRankBean>>() {
            @Override
            public void handlerResult(List<HomeRankBean> data) {
                // As with banners, a null rank list is skipped rather than clearing the row.
                if (data != null) {
                    rankListData.setValue(data);
                }
            }

            // A failure posts nothing, so the rank row keeps its last content.
            @Override
            public void handlerError(int code, String errMsg) {

            }
        });
    }

    /**
     * null (nothing watched yet, or a failure) hides the card.
     */
    public void lastPlay(Lifecycle lifecycleOwner) {
        RequestBody requestBody = toRequestBody(null);
        requestHttpResult(lifecycleOwner, apiService.lastPlay(requestBody), new ResultErrorObserver<LastVideoBean>() {
            @Override
            public void handlerResult(LastVideoBean data) {
                // The payload is posted as is; setValue(null) still notifies observers, and that
                // is what hides the card.
                lastVideoData.setValue(data);
            }

            @Override
            public void handlerError(int code, String errMsg) {
                // Posting null on failure removes a card left over from an earlier successful
                // call.
                lastVideoData.setValue(null);
            }
        });
    }

    /**
     * Always posts a bean: on failure one with no list, which stops refreshing and load-more.
     */
    public void guessLike(Lifecycle lifecycleOwner, Map<String, Object> map) {
        // The map, with its paging values, comes from the caller unchanged.
        RequestBody requestBody = toRequestBody(map);
        requestHttpResult(lifecycleOwner, apiService.guessLike(requestBody), new ResultErrorObserver<GuessLikeBean>() {
            @Override
            public void handlerResult(GuessLikeBean data) {
                // A null payload and a failure both give an empty GuessLikeBean, so the observer
                // receives exactly one value per call.
                guessLikeList.setValue(data != null ? data : new GuessLikeBean());
            }

            @Override
            public void handlerError(int code, String errMsg) {
                guessLikeList.setValue(new GuessLikeBean());
            }
        });
    }
}
