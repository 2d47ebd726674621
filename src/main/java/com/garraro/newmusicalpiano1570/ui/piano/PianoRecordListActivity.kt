/*
 * Lists recorded videos stored in the database and lets the user play, delete, rename or share
 * each one. initView builds the menu popup and a RecordVideoAdapter that reports icon clicks back
 * to this activity, then calls getRecordList, which reads all rows on an IO thread and refills the
 * adapter on the main thread. Icon clicks reach baseOnClick, which opens either the delete dialog
 * or the menu popup. Each successful delete or rename reloads the whole list through
 * getRecordList.
 */
package com.garraro.newmusicalpiano1570.ui.piano

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyqs.fhyc.R
import com.sollevik.edit.ui.mime.dkplayer.DkPlayerActivity
import com.sollevik.edit.utils.VTBVbaStringUtils
import com.brarefen.common.base.BaseActivity
import com.brarefen.common.base.BasePresenter
import com.brarefen.common.base.BaseRecylerAdapter
import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick
import com.brarefen.common.utils.ToastUtils
import com.brarefen.common.utils.VtbShareUtils
import com.brarefen.common.widget.view.SimplePaddingDecoration
import com.garraro.newmusicalpiano1570.ui.popup.ItemMenuPopup
import com.garraro.newmusicalpiano1570.dao.DatabaseManager
import com.garraro.newmusicalpiano1570.databinding.ActivityPianoRecordListBinding
import com.garraro.newmusicalpiano1570.entitys.RecordVideoEntity
import com.garraro.newmusicalpiano1570.ui.adapter.RecordVideoAdapter
import com.garraro.newmusicalpiano1570.widget.dialog.EditTextDialog
import com.garraro.newmusicalpiano1570.widget.dialog.PianoDeleteDialog

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

class PianoRecordListActivity : BaseActivity<ActivityPianoRecordListBinding, BasePresenter>(),
    BaseAdapterOnClick {
    /**
     * Null until initView; every use goes through ?. so earlier calls do nothing.
     */
    var adapter: RecordVideoAdapter? = null

    var pop: ItemMenuPopup? = null

    /**
     * The row is removed only when the dialog's confirm callback runs; this code deletes the
     * database row, not the recorded file.
     */
    private fun deleteRecord(entity: RecordVideoEntity) {
        PianoDeleteDialog(mContext) {
            DatabaseManager.getInstance(mContext.applicationContext).recordVideoDao.delete(entity)
            getRecordList()
        }.show()
    }

    /**
     * The DAO query runs on Schedulers.io() and the result is applied on the main thread, where
     * the adapter contents are replaced and the empty-state text is shown only for an empty list.
     */
    fun getRecordList() {
        Observable.create(object : ObservableOnSubscribe<List<RecordVideoEntity>> {
            override fun subscribe(emitter: ObservableEmitter<List<RecordVideoEntity>>) {
                val recordVideos: List<RecordVideoEntity> =
                    DatabaseManager.getInstance(applicationContext).recordVideoDao.all
                emitter.onNext(recordVideos)
            }
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<RecordVideoEntity>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(recordVideos: List<RecordVideoEntity>) {
                    adapter?.addAllAndClear(recordVideos)
                    binding.tvDataEmpty.visibility =
                        if (recordVideos.isEmpty()) View.VISIBLE else View.GONE
                }

                // A failed query only prints the stack trace; the list and the empty text keep
                // their previous state.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {}
            })
    }

    private fun showMorePop(v: View, entity: RecordVideoEntity) {
        // The popup reports the chosen item as a string key; any key other than delete, rename or
        // share is ignored.
        pop?.show(v) { key ->
            if (TextUtils.equals("delete", key)) {
                deleteRecord(entity)
            } else if (TextUtils.equals("rename", key)) {
                showRenameDialog(entity)
            } else if (TextUtils.equals("share", key)) {
                // The provider authority is built as the package name plus .fileProvider, so it
                // has to match the FileProvider authority declared for the app.
                VtbShareUtils.shareFile(
                    mContext, VTBVbaStringUtils.getCurrentPkgName(
                        mContext
                    ) + ".fileProvider", entity.path
                )
            }
        }
    }

    private fun showRenameDialog(entity: RecordVideoEntity) {
        EditTextDialog(
            mContext, "重命名", "请输入文件名称", entity.name, object : EditTextDialog.OnTextConfirmListener {
                override fun onTextConfirmed(content: String) {
                    // The new path keeps the old folder and uses the typed text as the whole file
                    // name, so an extension survives only if typed; for example /x/a.mp4 renamed
                    // to b gives /x/b.
                    val newPath =
                        File(entity.path).parentFile.absolutePath + File.separator + content
                    // Refuses a name already used in that folder before anything is renamed.
                    if (File(newPath).exists()) {
                        ToastUtils.showShort("文件名重复，请重新输入")
                        return
                    }
                    // 重命名文件; a failed rename leaves the file and its row as they were
                    if (!FileUtils.rename(entity.path, content)) {
                        ToastUtils.showShort("重命名失败")
                        return
                    }
                    // 并更新路径
                    entity.path = newPath
                    entity.name = File(newPath).name
                    // 更新数据库
                    DatabaseManager.getInstance(applicationContext).recordVideoDao.update(entity)
                    ToastUtils.showShort("重命名成功")
                    getRecordList()
                }
            }).show()
    }

    /**
     * Receives icon clicks from RecordVideoAdapter; items that are not RecordVideoEntity and views
     * other than iv_delete and iv_more are ignored.
     */
    override fun baseOnClick(v: View, position: Int, item: Any) {
        if (item is RecordVideoEntity) {
            if (v.id == R.id.iv_delete) {
                deleteRecord(item)
            } else if (v.id == R.id.iv_more) {
                showMorePop(v, item)
            }
        }
    }

    override fun bindEvent() {
        // Clicks bound in the layout go to onClickCallback, which handles only iv_back.
        binding.setOnClickListener(this::onClickCallback)
        // A plain row tap opens the recording's path in DkPlayerActivity.
        adapter?.setOnItemClickLitener(object :
            BaseRecylerAdapter.OnItemClickLitener<RecordVideoEntity> {
            override fun onItemClick(view: View?, position: Int, item: RecordVideoEntity) {
                DkPlayerActivity.start(mContext, item.path, "", false)
            }
        })
    }

    public override fun initView() {
        pop = ItemMenuPopup(this)
        // The adapter starts with no data; rows arrive from the getRecordList call below.
        adapter = RecordVideoAdapter(
            mContext,
            null, R.layout.item_video_record, this
        )
        binding.rv.layoutManager = LinearLayoutManager(mContext)
        // Adds 16 dp of padding between the rows.
        binding.rv.addItemDecoration(
            SimplePaddingDecoration(
                mContext,
                SizeUtils.dp2px(16f)
            )
        )
        binding.rv.adapter = adapter
        getRecordList()
    }

    override fun onClickCallback(v: View) {
        if (v.id == R.id.iv_back) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBindingLayout(R.layout.activity_piano_record_list)
        // statusBarDarkFont(false) keeps the status bar icons light.
        ImmersionBar.with(this).statusBarDarkFont(false).init()
    }
}
