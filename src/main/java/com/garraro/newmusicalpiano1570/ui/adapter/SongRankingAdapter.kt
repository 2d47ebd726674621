/*
 * Binds ranked song rows with a two-digit rank from the position, the parsed title, the entity
 * name, a Glide-loaded picture and a collect icon whose clicks go to baseAdapterOnClick.
 * titleTextColor is read on every bind, so a change only shows on rows bound afterwards.
 */
package com.garraro.newmusicalpiano1570.ui.adapter

import android.content.Context
import android.graphics.Color
import android.widget.TextView

import com.bumptech.glide.Glide
import com.gyqs.fhyc.R
import com.brarefen.common.base.BaseRecylerAdapter
import com.brarefen.common.base.MyRecylerViewHolder
import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick
import com.garraro.newmusicalpiano1570.entitys.SongEntity
import com.garraro.newmusicalpiano1570.ui.song.SongTitleParser

class SongRankingAdapter(
    context: Context,
    datas: MutableList<SongEntity>?,
    layoutId: Int
) : BaseRecylerAdapter<SongEntity>(context, datas, layoutId) {

    var context: Context = context

    var baseAdapterOnClick: BaseAdapterOnClick? = null

    override fun convert(holder: MyRecylerViewHolder?, position: Int) {
        val entity = mDatas[position]
        val tvNum: TextView? = holder?.getTextView(R.id.tv_num)

        // The rank is one-based and zero-padded, so position 0 shows 01 and position 11 shows 12;
        // from position 99 on it shows three digits.
        tvNum?.let { it.text = String.format("%02d", position + 1) }
        // Color.parseColor throws IllegalArgumentException if titleTextColor is not a valid color
        // string.
        tvNum?.let { it.setTextColor(Color.parseColor(titleTextColor)) }
        // 解析标题与歌手
        val titleAndArtist = SongTitleParser.parseTitleAndArtist(entity.title)
        holder?.setText(R.id.tv_name, titleAndArtist.first)
        holder?.setText(R.id.tv_content, entity.name)
        holder?.getImageView(R.id.image)?.let { imageView ->
            Glide.with(context).load(entity.picture).into(imageView)
        }
        val imageViewIcon = holder?.getImageView(R.id.iv_sign)
        // The icon only reflects isCollect at bind time; it changes when the row is bound again.
        if (entity.isCollect) {
            imageViewIcon?.let { it.setImageResource(R.mipmap.ic_sign_true) }
        } else {
            imageViewIcon?.let { it.setImageResource(R.mipmap.ic_sign_false) }
        }

        // The listener captures this bind's position and entity and does not change the icon
        // itself; with no baseAdapterOnClick set, the click does nothing.
        imageViewIcon?.setOnClickListener {
            baseAdapterOnClick?.baseOnClick(it, position, entity)
        }
    }

    /**
     * ARGB hex string; the FF alpha makes the default colour fully opaque.
     */
    var titleTextColor: String = "#FF8C68F6"
}
