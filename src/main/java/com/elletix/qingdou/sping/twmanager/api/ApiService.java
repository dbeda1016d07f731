/*
 * Declares the app's Retrofit HTTP endpoints. Every one is a POST that sends a single okhttp
 * RequestBody as-is. Each method returns a cold RxJava Observable, so no request goes out until it
 * is subscribed. The newConfig, newRisk, appLog, adLog and feedback endpoints reply in the
 * BaseResponse envelope. The api/bn endpoints for content, search, collections, payment and
 * account reply in Results. Callers build the body themselves, so what each endpoint expects
 * inside it is decided by them, not here.
 */
package com.elletix.qingdou.sping.twmanager.api;

import com.elletix.qingdou.sping.bean.AliPayBean;
import com.elletix.qingdou.sping.bean.AnswerBean;
import com.elletix.qingdou.sping.bean.AppCsBean;
import com.elletix.qingdou.sping.bean.BannerBean;
import com.elletix.qingdou.sping.bean.BindPhoneEntity;
import com.elletix.qingdou.sping.bean.CollectEntity;
import com.elletix.qingdou.sping.bean.CollectionEntity;
import com.elletix.qingdou.sping.bean.ExclusiveEntity;
import com.elletix.qingdou.sping.bean.GuessLikeBean;
import com.elletix.qingdou.sping.bean.HomeRankBean;
import com.elletix.qingdou.sping.bean.HomeTitleBean;
import com.elletix.qingdou.sping.bean.HomeVideoListBean;
import com.elletix.qingdou.sping.bean.HotVideoBean;
import com.elletix.qingdou.sping.bean.LastVideoBean;
import com.elletix.qingdou.sping.bean.PageEntity;
import com.elletix.qingdou.sping.bean.PayNotesBean;
import com.elletix.qingdou.sping.bean.RecommendEntity;
import com.elletix.qingdou.sping.bean.ReportReasonEntity;
import com.elletix.qingdou.sping.bean.SearchDataBean;
import com.elletix.qingdou.sping.bean.UserInfoBean;
import com.elletix.qingdou.sping.bean.UserPlayBean;
import com.elletix.qingdou.sping.bean.VideoDetailBean;
import com.elletix.qingdou.sping.bean.VideoEntity;
import com.elletix.qingdou.sping.bean.VipTypeBean;
import com.elletix.qingdou.sping.frame.net.Results;
import com.elletix.qingdou.sping.twmanager.bean.AppConfigBean;
import com.elletix.qingdou.sping.twmanager.bean.RiskBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * Yields an AppConfigBean inside BaseResponse. The path segments of this and the next four
     * endpoints are sent verbatim and must match the server exactly.
     */
    @POST("api/newConfig/bsCsegiJ/Ejpdlmqi")
    Observable<BaseResponse<AppConfigBean>> getNewAppConfig(@Body RequestBody addressBody);

    @POST("api/newRisk/lEwptdte/olgkgryu")
    Observable<BaseResponse<RiskBean>> getNewRisk(@Body RequestBody addressBody);

    /**
     * BaseResponse has no type argument here, so callers learn only success or failure, not a
     * payload.
     */
    @POST("api/appLog/IyHlFw/Frsmkp")
    Observable<BaseResponse> sendAppLog(@Body RequestBody addressBody);

    @POST("api/adLog/BktsAE/hjaJlG")
    Observable<BaseResponse> sendAdLog(@Body RequestBody addressBody);

    @POST("api/feedback/cktAjI/umqAbe")
    Observable<BaseResponse> feedback(@Body RequestBody body);

    /**
     * Results wraps the payload, which here is a plain list of banners rather than a page.
     */
    @POST("api/bn/shortvideo/bannerList")
    Observable<Results<List<BannerBean>>> bannerList(@Body RequestBody addressBody);

    @POST("api/bn/shortvideo/categoryList")
    Observable<Results<List<HomeTitleBean>>> categoryList(@Body RequestBody addressBody);

    /**
     * Posts to videoList, yet returns a PageEntity of ExclusiveEntity, so the reply is paged
     * rather than a flat list.
     */
    @POST("api/bn/shortvideo/videoList")
    Observable<Results<PageEntity<ExclusiveEntity>>> getExclusiveList(@Body RequestBody addressBody);

    @POST("api/bn/pc/bcList")
    Observable<Results<List<String>>> bcList(@Body RequestBody addressBody);

    @POST("api/bn/pc/getVipTypeList")
    Observable<Results<List<VipTypeBean>>> getVipTypeList(@Body RequestBody addressBody);

    @POST("api/bn/pc/alipayVip")
    Observable<Results<List<AliPayBean>>> alipayVip(@Body RequestBody addressBody);

    /**
     * Unlike alipayVip, which returns a list of AliPayBean, this returns a single string inside
     * Results.
     */
    @POST("api/bn/pc/payVip")
    Observable<Results<String>> payVip(@Body RequestBody addressBody);

    @POST("api/bn/pc/getAppCs")
    Observable<Results<List<AppCsBean>>> getAppCs(@Body RequestBody addressBody);

    @POST("api/bn/pc/answer")
    Observable<Results<AnswerBean>> answer(@Body RequestBody addressBody);
    
    @POST("api/bn/pc/submitrefund")
    Observable<Results<String>> submitrefund(@Body RequestBody addressBody);

    @POST("api/bn/pc/payList")
    Observable<Results<PayNotesBean>> payList(@Body RequestBody addressBody);

    @POST("api/bn/pc/login")
    Observable<Results<UserInfoBean>> loginApp(@Body RequestBody addressBody);

    @POST("api/bn/pc/bindMobile")
    Observable<Results<BindPhoneEntity>> bindPhone(@Body RequestBody addressBody);

    /**
     * Gives the same BindPhoneEntity result as bindPhone, but posts to bindMobileByCode.
     */
    @POST("api/bn/pc/bindMobileByCode")
    Observable<Results<BindPhoneEntity>> reBindPhone(@Body RequestBody addressBody);

    /**
     * Posts to index, yet yields UserInfoBean, the same type loginApp returns.
     */
    @POST("api/bn/pc/index")
    Observable<Results<UserInfoBean>> getUserInfo(@Body RequestBody addressBody);

    @POST("api/bn/pc/sendSms")
    Observable<Results<String>> sendSms(@Body RequestBody addressBody);

    @POST("api/bn/shortvideo/searchResult")
    Observable<Results<SearchDataBean>> searchResult(@Body RequestBody addressBody);

    @POST("api/bn/shortvideo/rankList")
    Observable<Results<List<HomeRankBean>>> rankList(@Body RequestBody addressBody);

    @POST("api/bn/shortvideo/indexVideoList")
    Observable<Results<HomeVideoListBean>> indexVideoList(@Body RequestBody addressBody);

    /**
     * Returns one VideoDetailBean, whereas videoDetail below returns a page of VideoEntity, so the
     * two are not interchangeable.
     */
    @POST("api/bn/shortvideo/getVideoInfo")
    Observable<Results<VideoDetailBean>> getVideoInfo(@Body RequestBody addressBody);

    @POST("api/bn/shortvideo/lastPlay")
    Observable<Results<LastVideoBean>> lastPlay(@Body RequestBody addressBody);

    @POST("api/bn/shortvideo/collect")
    Observable<Results<CollectEntity>> collect(@Body RequestBody addressBody);

    @POST("api/bn/shortvideo/collectList")
    Observable<Results<PageEntity<CollectionEntity>>> collectList(@Body RequestBody addressBody);

    @POST("api/bn/shortvideo/guessLike")
    Observable<Results<GuessLikeBean>> guessLike(@Body RequestBody addressBody);

    @POST("api/bn/shortvideo/hotList")
    Observable<Results<List<HotVideoBean>>> hotList(@Body RequestBody addressBody);

    @POST("api/bn/shortvideo/hotSearch")
    Observable<Results<List<String>>> hotSearch(@Body RequestBody addressBody);

    @POST("api/bn/shortvideo/recommend")
    Observable<Results<PageEntity<RecommendEntity>>> recommend(@Body RequestBody addressBody);

    @POST("api/bn/shortvideo/videoDetail")
    Observable<Results<PageEntity<VideoEntity>>> videoDetail(@Body RequestBody addressBody);

    /**
     * Replies with a bare string; userPlay below reads play data back as a UserPlayBean.
     */
    @POST("api/bn/shortvideo/saveUserPlay")
    Observable<Results<String>> saveUserPlay(@Body RequestBody addressBody);

    @POST("api/bn/shortvideo/userPlay")
    Observable<Results<UserPlayBean>> userPlay(@Body RequestBody addressBody);

    /**
     * delCollects and addReport both reply with an Integer inside Results.
     */
    @POST("api/bn/shortvideo/delCollects")
    Observable<Results<Integer>> delCollects(@Body RequestBody addressBody);

    @POST("api/bn/shortvideo/addReport")
    Observable<Results<Integer>> addReport(@Body RequestBody addressBody);

    /**
     * The path string is what reaches the server, so changing its spelling changes the request
     * URL, whatever the method is called.
     */
    @POST("api/bn/shortvideo/getRepoetReason")
    Observable<Results<List<ReportReasonEntity>>> getRepoetReason(@Body RequestBody addressBody);


}
