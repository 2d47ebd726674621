/*
 * Shows one song's details, loaded from the database by an id passed as the "data" extra, and lets
 * the user toggle its favourite flag. A toggle changes only mCollect and the title-bar icon. The
 * song row is written in onBackPressed, and only when mCollect differs from firstCollect, the flag
 * as it was at load. The back icon also routes through onBackPressed, so both exits apply the same
 * save rule. The companion start method builds the intent with the id under the key the page
 * reads.
 */
package com.garraro.newmusicalpiano1570.ui.song

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.gyqs.fhyc.R
import com.brarefen.basecore.ContainerLoader
import com.brarefen.common.base.BaseActivity
import com.brarefen.common.base.BasePresenter
import com.garraro.newmusicalpiano1570.dao.DatabaseManager
import com.garraro.newmusicalpiano1570.databinding.ActivitySongInfoBinding
import com.garraro.newmusicalpiano1570.entitys.SongEntity

/**
 * 歌曲详情
 */
class SongInfoActivity : BaseActivity<ActivitySongInfoBinding?, BasePresenter?>() {
    var songEntity: SongEntity? = null
    var mCollect = false //收藏状态
    var firstCollect = false //首次加载收藏状态
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBindingLayout(R.layout.activity_song_info)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
    }

    override fun initView() {
        // With no extra, the id falls back to 1, so the song with id 1 is shown.
        val id = intent.getLongExtra("data", 1L)
        getInfoForId(id)
        ContainerLoader.getInstance().load(this, binding!!.container5)
    }

    private fun getInfoForId(id: Long) {
        songEntity = DatabaseManager.getInstance(mContext).songDao.getSongById(id)
        // When no song has this id, the views keep their layout defaults, and both flags below end
        // up false.
        if (null != songEntity) {
            // The parser returns a pair whose first value is used as the title and whose second as
            // the performer.
            val titleAndArtist = SongTitleParser.parseTitleAndArtist(songEntity!!.title)
            val title: String = titleAndArtist.first
            val artist: String = titleAndArtist.second
            binding!!.include.titleStr = title
            binding!!.tvName.text = "演奏者: ${artist}"
            binding!!.includeScore.setScoreBean(songEntity!!)
            binding!!.tvArticle.text = songEntity!!.article
            binding!!.tvContent.text = songEntity!!.content
            Glide.with(mContext).load(songEntity!!.picture).into(binding!!.image)
            Log.e("TAG", "initView: " + Gson().toJson(songEntity))
        }
        // Both flags start equal. For example, a favourite song loads with true/true, and one tap
        // makes mCollect false, so back writes false.
        mCollect = songEntity != null && songEntity!!.isCollect
        firstCollect = songEntity != null && songEntity!!.isCollect
        //判断是否收藏了
        binding!!.include.ivTitleRight.setImageResource(if (mCollect) R.mipmap.ic_collect_true else R.mipmap.ic_collect_false)
    }

    /**
     * Two taps bring mCollect back to firstCollect, so no update is written. The check on
     * songEntity prevents an update when the id matched nothing.
     */
    override fun onBackPressed() {
        //判断是否收藏状态改变
        if (firstCollect != mCollect && songEntity != null) {
            //修改收藏状态
            songEntity!!.isCollect = mCollect
            DatabaseManager.getInstance(mContext).songDao.update(songEntity)
        }
        super.onBackPressed()
    }

    override fun bindEvent() {
        binding!!.setOnClickListener(this)
    }

    override fun onClickCallback(view: View?) {
        when (view?.id) {
            // Going through onBackPressed instead of finish keeps the favourite save on this exit
            // too.
            R.id.iv_title_back -> onBackPressed()
            R.id.iv_title_right -> {
                mCollect = !mCollect
                //判断是否收藏了
                binding!!.include.ivTitleRight.setImageResource(if (mCollect) R.mipmap.ic_collect_true else R.mipmap.ic_collect_false)
            }
        }
    }

    companion object {
        fun start(context: Context, id: Long) {
            val intent = Intent(context, SongInfoActivity::class.java)
            // "data" is the extra key that initView reads the id from.
            intent.putExtra("data", id)
            context.startActivity(intent)
        }
    }
}
