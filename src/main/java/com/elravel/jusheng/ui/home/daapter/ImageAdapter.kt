/*
 * Feeds a banner with drawable resource ids, each loaded by Glide into a plain ImageView created
 * in code.
 */
package com.elravel.jusheng.ui.home.daapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter

class ImageAdapter(mDatas: List<Int>) :
    BannerAdapter<Int, ImageAdapter.BannerViewHolder>(mDatas) {

    override fun onBindView(holder: BannerViewHolder?, data: Int, position: Int, size: Int) {
        // Glide.with(view) ties the request to the screen that holds that view.
        Glide.with(holder!!.imageView).load(data).into(holder.imageView)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
        // The ImageView fills the banner page and is centre-cropped, so images with other aspect
        // ratios are trimmed rather than letterboxed.
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    inner class BannerViewHolder(var imageView: ImageView) :
        RecyclerView.ViewHolder(imageView)
}
