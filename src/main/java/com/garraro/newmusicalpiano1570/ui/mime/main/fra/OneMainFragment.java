/*
 * Shows a three-column grid of randomly chosen songs from the local database, and fills the
 * database on first run. initView builds the grid and adapter and creates the presenter. If the
 * song table is empty, it asks the presenter to load song JSON; otherwise it reads songs directly.
 * queryJsonSuccess, the MainView callback, parses that JSON, gives each song random rating
 * figures, inserts the list and then runs the same getData query. getData reads on an IO thread
 * and hands the result to the adapter on the main thread. Row clicks open SongListActivity with a
 * numeric type, and item clicks open SongInfoActivity with the song id.
 */
package com.garraro.newmusicalpiano1570.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyqs.fhyc.R;
import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.garraro.newmusicalpiano1570.dao.DatabaseManager;
import com.garraro.newmusicalpiano1570.databinding.FraMain01Binding;
import com.garraro.newmusicalpiano1570.entitys.SongEntity;
import com.garraro.newmusicalpiano1570.ui.adapter.SongAdapter;
import com.garraro.newmusicalpiano1570.ui.mime.main.MainPresenter;
import com.garraro.newmusicalpiano1570.ui.mime.main.MainView;
import com.garraro.newmusicalpiano1570.ui.mime.main.OneMainPresenter;
import com.garraro.newmusicalpiano1570.ui.song.SearchSongActivity;
import com.garraro.newmusicalpiano1570.ui.song.SongInfoActivity;
import com.garraro.newmusicalpiano1570.ui.song.SongListActivity;
import com.garraro.newmusicalpiano1570.utils.DimenUtil;
import com.garraro.newmusicalpiano1570.widget.view.GridSpacingItemDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class OneMainFragment extends BaseFragment<FraMain01Binding, MainPresenter> implements MainView {

    /**
     * Created in initView. bindEvent calls a method on it, so bindEvent relies on initView having
     * run first.
     */
    SongAdapter songAdapter;

    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                    }
                }
            });

    /**
     * Emits one list and never calls onComplete. The DAO call runs on the IO scheduler, and the
     * adapter update is moved to the main thread because it touches the RecyclerView.
     */
    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<SongEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<SongEntity>> emitter) throws Throwable {
                // Asks the DAO for 12 random rows, so each call can show a different set.
                List<SongEntity> list = DatabaseManager.getInstance(mContext).getSongDao().getRandomSongs(12);
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io()) // 在IO线程进行订阅
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程观察结果
                .subscribe(new Observer<List<SongEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull List<SongEntity> songEntities) {
                        // Each getData call passes the whole new list in one call, rather than
                        // appending item by item.
                        songAdapter.addAllAndClear(songEntities);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void bindEvent() {
        //视图绑定 => 省去findViewById()
        binding.setOnClickListener(e -> onClickCallback(e));
        songAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<SongEntity>() {
            @Override
            public void onItemClick(View view, int position, SongEntity entity) {
                // Only the song's id is passed on, so the detail screen loads its own data from
                // that id.
                SongInfoActivity.Companion.start(mContext, entity.get_id());
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        // A vertical grid with 3 spans. The decoration below is given the same span count, with
        // 6dp and 18dp spacings converted to pixels for this device.
        binding.rv.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        binding.rv.addItemDecoration(new GridSpacingItemDecoration(3, DimenUtil.dp2px(mContext, 6), DimenUtil.dp2px(mContext, 18)));
        songAdapter = new SongAdapter(mContext, new ArrayList<>(), R.layout.item_song);

        binding.rv.setAdapter(songAdapter);

        // Must come before the presenter.loadSongs call below, which uses the presenter this sets
        // up.
        createPresenter(new OneMainPresenter(this));


        // An empty table means the songs were never loaded. After queryJsonSuccess inserts them,
        // later starts take the getData branch directly.
        if (DatabaseManager.getInstance(mContext).getSongDao().countSongs() == 0) {
            presenter.loadSongs(OneMainPresenter.LOAD_SONGS);
        } else {
            getData();
        }
        // The banner goes into container5 and uses the hosting activity.
        AdManager.getInstance().showBanner(getActivity(), binding.container5);

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void onClickCallback(View view) {
        // Each category row opens the same list screen with a different number: ll_01 passes 2,
        // ll_02 passes 0, ll_03 passes 1 and view1 passes 3.
        int id = view.getId();
        if (id == R.id.ll_01) {
            SongListActivity.Launcher.start(mContext, 2);
        } else if (id == R.id.ll_02) {
            SongListActivity.Launcher.start(mContext, 0);

        } else if (id == R.id.ll_03) {
            SongListActivity.Launcher.start(mContext, 1);
        } else if (id == R.id.view1) {
            SongListActivity.Launcher.start(mContext, 3);
        } else if (id == R.id.cl_search) {//搜索
            skipAct(SearchSongActivity.class);
        }
    }


    /**
     * The key argument is not read. Every call is treated as the song list, parsed into SongEntity
     * objects, given ratings, stored and then shown.
     */
    @Override
    public void queryJsonSuccess(String key, String json) {
        Gson gson = new Gson();
        List<SongEntity> songEntityList = gson.fromJson(json, new TypeToken<List<SongEntity>>() {
        }.getType());
        Random random = new Random();
        for (SongEntity song : songEntityList) {
            // nextInt(101) gives 0 to 100 inclusive, the simulated vote count for one star level.
            int score1 = random.nextInt(101);
            int score2 = random.nextInt(101);
            int score3 = random.nextInt(101);
            int score4 = random.nextInt(101);
            int score5 = random.nextInt(101);
            // Example: votes 10, 20, 30, 40, 0 give a total of 100 and a weighted sum of
            // 10+40+90+160+0 = 300, so the average is 3.0 and the star shares are 10, 20, 30, 40
            // and 0 percent.
            int totalRatings = score1 + score2 + score3 + score4 + score5;
            float weightedSum = 1.0f * score1 + 2.0f * score2 + 3.0f * score3 + 4.0f * score4 + 5.0f * score5;
            // The total is zero only when all five draws are 0. In that case the average is set to
            // 0.0 instead of dividing by zero.
            float averageScore = totalRatings > 0 ? weightedSum / totalRatings : 0.0f;
            song.averageScore = averageScore;
            if (totalRatings > 0) {
                // Integer division truncates, so the shares can add up to less than 100. For
                // example, votes 1, 1, 1, 0, 0 give 33 each, which totals 99.
                song.star1Count = score1 * 100 / totalRatings;
                song.star2Count = score2 * 100 / totalRatings;
                song.star3Count = score3 * 100 / totalRatings;
                song.star4Count = score4 * 100 / totalRatings;
                song.star5Count = score5 * 100 / totalRatings;
            } else {
                // Every figure is reset to 0 on the all-zero path, so no song keeps values from
                // its JSON.
                song.averageScore = 0;
                song.star1Count = 0;
                song.star2Count = 0;
                song.star3Count = 0;
                song.star4Count = 0;
                song.star5Count = 0;
            }
            // Only the stored total is scaled by 12 (a total of 100 becomes 1200). The average and
            // the percentages above use the unscaled votes.
            song.totalRatings = totalRatings * 12;
        }

        // The whole list is inserted before the query, and getData then picks 12 random rows. What
        // is shown is not the JSON order.
        DatabaseManager.getInstance(mContext).getSongDao().insert(songEntityList);
        getData();
    }
}
