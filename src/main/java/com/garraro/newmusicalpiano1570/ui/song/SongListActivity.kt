/*
 * Shows one ranking screen whose look depends on an integer type that start passes through the
 * intent. initView reads the type, sets the header through initTitle, picks the row title color,
 * attaches an empty SongRankingAdapter and calls getData, which fills the adapter. A row click
 * opens SongInfoActivity, the adapter's other callback toggles and saves the song's isCollect
 * flag, and onRestart rereads every row's flag from the database.
 */
package com.garraro.newmusicalpiano1570.ui.song

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.gyqs.fhyc.R
import com.brarefen.basecore.CoreManager
import com.brarefen.common.base.BaseActivity
import com.brarefen.common.base.BasePresenter
import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick
import com.garraro.newmusicalpiano1570.dao.DatabaseManager
import com.garraro.newmusicalpiano1570.databinding.ActivitySongListBinding
import com.garraro.newmusicalpiano1570.entitys.SongEntity
import com.garraro.newmusicalpiano1570.ui.adapter.SongRankingAdapter
import com.garraro.newmusicalpiano1570.utils.DimenUtil
import com.garraro.newmusicalpiano1570.widget.view.VerticalItemDecoration

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList

/**
 * 榜单
 */
class SongListActivity : BaseActivity<ActivitySongListBinding,
        BasePresenter>() {

    /**
     * Stores the type under the "type" key that initView reads back, where a missing extra becomes
     * 0.
     */
    companion object Launcher {
        fun start(context: Context, type : Int) {
            val intent = Intent(context, SongListActivity::class.java)
            intent.putExtra("type",type)
            context.startActivity(intent)
        }
    }

    /**
     * Null until initView builds it; every use elsewhere goes through ?. or !! on this field.
     */
    var adapter : SongRankingAdapter?=null

    private fun getData(){
        // The query takes no type, so every ranking type makes the same getRandomSongs(20) call;
        // it runs on Schedulers.io() and the emitted list is delivered on the main thread.
        Observable.create(ObservableOnSubscribe<List<SongEntity>> {
            it.onNext(DatabaseManager.getInstance(mContext).songDao.getRandomSongs(20))
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<SongEntity>>{
                override fun onSubscribe(d: Disposable) {
                }
                override fun onNext(songs: List<SongEntity>) {
                    adapter?.addAllAndClear(songs)
                }
                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

            })


    }

    /**
     * Types 0 to 2 set both header images and both title texts, type 3 sets the images and hides
     * the two titles, and any other value leaves the header as inflated.
     */
    private fun initTitle(type:Int){
        when (type) {
            0 -> {
                binding.image01.setImageResource(R.mipmap.aa_xg_ic1)
                binding.image02.setImageResource(R.mipmap.aa_xg_ic3)
                binding.tvTitle.text = "新歌榜"
                binding.tvTitle02.text ="Top New Songs"
            }
            1 -> {
                binding.image01.setImageResource(R.mipmap.aa_yc_ic1)
                binding.image02.setImageResource(R.mipmap.aa_yc_ic2)
                binding.tvTitle.text = "原创榜"
                binding.tvTitle02.text ="Top Original Tracks"
            }
            2 -> {
                binding.image01.setImageResource(R.mipmap.aa_bs_ic1)
                binding.image02.setImageResource(R.mipmap.aa_bs_ic2)
                binding.tvTitle.text = "飙升榜"
                binding.tvTitle02.text ="Top Rising Songs"
            }
            3 ->{
                binding.image01.setImageResource(R.mipmap.ic_home_banner11)
                binding.image02.setImageResource(R.mipmap.aa_bs_ic2)
                binding.tvTitle.visibility=View.GONE
                binding.tvTitle02.visibility=View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBindingLayout(R.layout.activity_song_list)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
    }

    override fun onRestart() {
        super.onRestart()
        // A song's info page may have changed its collect state: the rows take it again.
        for (i in 0 until (adapter?.itemCount ?: 0)) {
            // Each row is looked up by _id and only the flag is copied; when the lookup returns
            // null the current flag stays, so a row shown as false whose saved copy is now true
            // shows true after the loop.
            val item = adapter!!.getItem(i)
            val saved = DatabaseManager.getInstance(mContext).songDao.getSongById(item._id)
            item.isCollect = saved?.isCollect ?: item.isCollect
        }
        adapter?.notifyDataSetChanged()
    }

    override fun bindEvent() {
        binding.setOnClickListener(this)
        // Both listeners are set through adapter?., so they attach only if initView has already
        // created the adapter.
        adapter?.setOnItemClickLitener { view, position, entity ->
            SongInfoActivity.start(mContext,entity._id)
        }
        // Flips the flag on the adapter's own item, writes the whole entity back with update and
        // redraws only that position, so tapping a collected song makes it uncollected.
        adapter?.baseAdapterOnClick = BaseAdapterOnClick { view, position, data ->
            val item =  adapter?.getItem(position)
            item?.let {
                it.isCollect = !it.isCollect
                DatabaseManager.getInstance(mContext).songDao.update(it)
                adapter?.notifyItemChanged(position)
            }

        }
    }

    override fun initView() {
        val type = intent.getIntExtra("type",0)
        initTitle(type)
        binding.rv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.rv.addItemDecoration(VerticalItemDecoration(
            DimenUtil.dp2px(mContext, 18f),
            DimenUtil.dp2px(mContext, 14f)
        ))
        adapter = SongRankingAdapter(mContext, ArrayList(),R.layout.item_ranking)
        // Uses the same 0 to 3 type codes as initTitle; any other type falls back to white.
        adapter!!.titleTextColor = when (type) {
            0 -> {
                "#FF8C68F6"
            }
            1 -> {
                "#FF7429A9"
            }
            2 -> {
                "#FFDC6F9B"
            }
            3 -> {
                "#BD8BFA"
            }
            else -> {
                "#FFFFFF"
            }
        }
        binding.rv.adapter = adapter
        // Runs after the adapter is set on the list, so the songs from onNext land in the adapter
        // the list shows.
        getData()//获取歌曲数据

        CoreManager.getInstance().attachToContainer(this,binding.container)
    }

    /**
     * Only the back view is handled, and it closes the screen.
     */
    override fun onClickCallback(view: View?) {
        when (view?.id) {
            R.id.iv_back ->{
                finish()
            }
        }
    }
}
