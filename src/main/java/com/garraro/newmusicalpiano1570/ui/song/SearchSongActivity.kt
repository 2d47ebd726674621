/*
 * Entry screen for song search. It lists stored search records in a wrapping layout, takes a typed
 * key or a tapped record, and passes the key to SearchResultActivity under the "searchKey" extra.
 * Each search from the IME action or from a record tap first inserts a search record. The history
 * is reloaded in initView, in onResume and after clearing, so records added before leaving for the
 * result page appear when the user comes back. searchRecordDao is shared by all these paths and is
 * set in initView.
 */
package com.garraro.newmusicalpiano1570.ui.song

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyqs.fhyc.R
import com.brarefen.common.base.BaseActivity
import com.brarefen.common.base.BasePresenter
import com.brarefen.common.widget.view.ItemDecorationPading
import com.garraro.newmusicalpiano1570.dao.DatabaseManager
import com.garraro.newmusicalpiano1570.dao.SearchRecordDao
import com.garraro.newmusicalpiano1570.databinding.ActivitySearchSongBinding
import com.garraro.newmusicalpiano1570.entitys.SearchRecordsEntity
import com.garraro.newmusicalpiano1570.ui.adapter.HistoryAdapter
import com.garraro.newmusicalpiano1570.utils.DimenUtil
import com.garraro.newmusicalpiano1570.widget.view.AutoLineFeedLayoutManager

/**
 * 搜索页面
 */
class SearchSongActivity : BaseActivity<ActivitySearchSongBinding?, BasePresenter?>() {
    var searchRecordDao: SearchRecordDao? = null
    var historyAdapter: HistoryAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBindingLayout(R.layout.activity_search_song)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
    }

    override fun initView() {
        historyAdapter = HistoryAdapter(this, mutableListOf(), R.layout.item_search_record)
        // AutoLineFeedLayoutManager wraps the record chips onto new lines, and the item decoration
        // adds 8dp around each chip.
        val manager: RecyclerView.LayoutManager = AutoLineFeedLayoutManager()
        manager.setAutoMeasureEnabled(true)
        binding!!.rvHistory.layoutManager = manager
        binding!!.rvHistory.addItemDecoration(ItemDecorationPading(DimenUtil.dp2px(mContext, 8f)))
        binding!!.rvHistory.adapter = historyAdapter
        // Must run before getHistoryData on the next line, which uses the DAO with !!.
        searchRecordDao = DatabaseManager.getInstance(this).searchRecordDao
        getHistoryData()
    }

    override fun onResume() {
        super.onResume()
        // Reloads after returning from SearchResultActivity, so the record inserted just before
        // navigating, and any the result page saved, are listed.
        getHistoryData()
    }

    override fun bindEvent() {
        binding!!.setOnClickListener(this)
        historyAdapter?.setOnItemClickLitener { v: View, position: Int, entity: SearchRecordsEntity ->
            binding!!.etContent.setText(entity.vtbName)
            // Passing true inserts a new record with the same text and a fresh time, so a repeated
            // tap adds another entry.
            search(true)
        }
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
            R.id.tv_finish -> finish()
            R.id.iv_del_history -> {
                // After deleting every record, the list is reloaded so the adapter shows the
                // now-empty table.
                searchRecordDao?.deleteAll()
                getHistoryData()
            }
        }
    }

    private fun getHistoryData() {
        // Whatever order allRecords returns is the order the chips are shown in.
        val data = searchRecordDao!!.allRecords
        historyAdapter!!.addAllAndClear(data)
    }

    private fun search(addRecord: Boolean) {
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
            searchRecordDao?.insert(entity)
        }
        val bundle = Bundle()
        // "searchKey" must match the extra name SearchResultActivity reads in its initView.
        bundle.putString("searchKey", key)
        skipAct(
            SearchResultActivity::class.java,
            bundle
        )
    }
}
