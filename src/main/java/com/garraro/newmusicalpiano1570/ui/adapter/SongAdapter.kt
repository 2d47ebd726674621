/*
 * Binds each SongEntity row of a list: the title goes through SongTitleParser and only the first
 * element of its result is shown in tv_name. The entity's picture is loaded with Glide into the
 * image view.
 */
package com.garraro.newmusicalpiano1570.ui.adapter

import android.content.Context

import com.bumptech.glide.Glide
import com.gyqs.fhyc.R
import com.brarefen.common.base.BaseRecylerAdapter
import com.brarefen.common.base.MyRecylerViewHolder
import com.garraro.newmusicalpiano1570.entitys.SongEntity
import com.garraro.newmusicalpiano1570.ui.song.SongTitleParser

class SongAdapter(context: Context, datas: MutableList<SongEntity>?, layoutId: Int) :
    BaseRecylerAdapter<SongEntity>(context, datas, layoutId) {

    /**
     * Kept as a property so every bind in convert can start Glide with the same context the
     * adapter was built with.
     */
    var context: Context =
        context

    override fun convert(holder: MyRecylerViewHolder?, position: Int) {
        val entity = mDatas[position]
        val titleAndArtist = SongTitleParser.parseTitleAndArtist(entity.title)
        holder?.setText(R.id.tv_name, titleAndArtist.first)
        // If the row has no image view, loading is skipped.
        holder?.getImageView(R.id.image)?.let { imageView ->
            Glide.with(context).load(entity.picture).into(imageView)
        }
    }
}
