/*
 * Extends the GSY standard player with a cover image. The base class inflates the layout named by
 * getLayoutId and calls init, where thumbImage is looked up into mCoverImage. loadCoverImage
 * records the url and placeholder, then loads through Glide into that view.
 */
package com.elletix.qingdou.sping.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.songhua.video.R;

/**
 * List player with its own cover: inflates video_layout_cover and shows the cover image in
 * thumbImage until playback starts (the base class hides the "thumb" container while playing).
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    public ImageView mCoverImage;
    public String mCoverOriginUrl;
    public int mDefaultRes;

    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Must run after super.init, which inflates the layout that holds thumbImage.
        mCoverImage = findViewById(R.id.thumbImage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    /**
     * Loads the cover: the frame at 1 s (frame() takes microseconds) of the image or video at url,
     * centre-cropped, with defaultRes while loading and on error.
     */
    public void loadCoverImage(String url, int defaultRes) {
        mCoverOriginUrl = url;
        mDefaultRes = defaultRes;
        // Before init has found the view nothing is loaded, but the url and resource are still
        // stored.
        if (mCoverImage == null) return;
        // The application context ties the request to the app rather than to an activity's
        // lifecycle.
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(new RequestOptions()
                        .frame(1000000)
                        .centerCrop()
                        .error(defaultRes)
                        .placeholder(defaultRes))
                .load(url)
                .into(mCoverImage);
    }
}
