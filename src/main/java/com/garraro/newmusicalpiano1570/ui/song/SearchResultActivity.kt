/*
 * Shows the songs whose titles match a search key in a three-column grid, and lets the user search
 * again from the text field. initView fills the field from the "searchKey" extra and runs search
 * without saving a record. An IME search action runs search again and also stores the key as a
 * search record. search reads the trimmed field text, queries the song DAO by title, and switches
 * between the result list and the empty-state view. search needs the record DAO field set by
 * initView, because it dereferences it with !! when saving.
 */
package com.garraro.newmusicalpiano1570.ui.song

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyqs.fhyc.R
import com.brarefen.common.base.BaseActivity
import com.brarefen.common.base.BasePresenter
import com.garraro.newmusicalpiano1570.dao.DatabaseManager
import com.garraro.newmusicalpiano1570.dao.SearchRecordDao
import com.garraro.newmusicalpiano1570.databinding.ActivitySearchResultBinding
import com.garraro.newmusicalpiano1570.entitys.SearchRecordsEntity
import com.garraro.newmusicalpiano1570.entitys.SongEntity
import com.garraro.newmusicalpiano1570.ui.adapter.SongAdapter
import com.garraro.newmusicalpiano1570.utils.DimenUtil
import com.garraro.newmusicalpiano1570.widget.view.GridSpacingItemDecoration

/**
 * 搜索结果页面
 */
class SearchResultActivity : BaseActivity<ActivitySearchResultBinding?, BasePresenter?>() {
    var searchRecordDao: SearchRecordDao? = null
    var adapter: SongAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBindingLayout(R.layout.activity_search_result)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
    }

    override fun initView() {
        // Must be assigned before any search(true), since search uses this field with !!.
        searchRecordDao = DatabaseManager.getInstance(this).searchRecordDao
        val searchKey = intent.getStringExtra("searchKey")
        // An absent extra leaves the field empty, so the first search stops at the empty-input
        // toast.
        binding!!.etContent.setText(searchKey)
        adapter = SongAdapter(this, mutableListOf(), R.layout.item_song)
        // The span count 3 here has to stay equal to the 3 given to GridSpacingItemDecoration
        // below, so the spacing lines up with the columns.
        binding!!.rv.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        binding!!.rv.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                DimenUtil.dp2px(mContext, 5f),
                DimenUtil.dp2px(mContext, 11f)
            )
        )
        binding!!.rv.adapter = adapter
        adapter?.setOnItemClickLitener { v: View, position: Int, entity: SongEntity? -> }
        // false because SearchSongActivity already inserts the record before it opens this page,
        // so the key is not saved twice.
        search(false)
    }

    override fun bindEvent() {
        binding!!.setOnClickListener(this)
        binding!!.etContent.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(true)
                return@setOnEditorActionListener true
            }
            false
        }
    }

    override fun onClickCallback(view: View?) {
        when (view?.id) {
            R.id.iv_back -> finish()
        }
    }

    private fun search(addRecord: Boolean) {
        // Trimming makes whitespace-only input count as empty, so "  " shows the toast and neither
        // saves nor queries.
        val key = binding!!.etContent.text.toString().trim()
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showShort("请先输入内容")
            return
        }
        //存入搜索记录
        if (addRecord) {
            val entity = SearchRecordsEntity()
            entity.vtbName = key
            entity.createTime = System.currentTimeMillis()
            // Each search adds a new row with the current time, even when the same text was
            // searched before.
            searchRecordDao!!.insert(entity)
        }
        val songDao = DatabaseManager.getInstance(this).songDao
        // The match rule is whatever searchSongsByTitle implements; this page only shows its
        // result.
        val list = songDao.searchSongsByTitle(key)
        if (CollectionUtils.isNotEmpty(list)) {
            //显示列表
            adapter!!.addAllAndClear(list)
            binding!!.rv.visibility = View.VISIBLE
            binding!!.includeEmpty.root.visibility = View.GONE
        } else {
            ToastUtils.showShort("未搜索到相关内容.")
            binding!!.rv.visibility = View.GONE
            binding!!.includeEmpty.root.visibility = View.VISIBLE
        }
    }
}
