/*
 * Wraps Glide loads into ImageViews with four fixed option sets: no animation for a URL or path,
 * no animation for a resource id, a center crop followed by rounded corners, and one drawable that
 * serves as both placeholder and error image.
 */
package com.quavalor.logisticscircle.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 图片加载。
 * loadGlide and loadGlideAndResource mostly fill CircleImageView avatars, which draw the
 * bitmap themselves, so they load without any animation.
 */
public class GlideUtil {
    // 圆角半径（dp）
    private static final float ROUND_RADIUS_DP = 8f;

    /**
     * 加载网址（或本地路径）图片
     */
    public static void loadGlide(Context context, String url, ImageView imageView) {
        // dontAnimate drops Glide's default transition, so the loaded image is set into the view
        // directly.
        Glide.with(context).load(url).apply(new RequestOptions().dontAnimate()).into(imageView);
    }

    /**
     * 加载应用内图片资源
     */
    public static void loadGlideAndResource(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).apply(new RequestOptions().dontAnimate()).into(imageView);
    }

    /**
     * 加载图片，居中裁剪后切 8dp 圆角
     */
    public static void loadGlideForRound(Context context, String url, ImageView imageView) {
        // Transformations run in order: the bitmap is cropped to the view first and then its
        // corners are rounded, so the radius lands on the visible edges. The 8 dp radius becomes
        // pixels through DensityUtil, for example 24 px at density 3.
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(context, ROUND_RADIUS_DP)));
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }

    /**
     * 加载网址图片，加载中和加载失败时显示 defaultResId
     */
    public static void loadNetImgWithDefalut(Context context, String url, int defaultResId, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(defaultResId)
                .error(defaultResId);
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }
}
