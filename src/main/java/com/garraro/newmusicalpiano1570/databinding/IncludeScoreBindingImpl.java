/*
 * Concrete binding for include_score that turns one SongEntity into the score panel. The
 * constructor maps a 14-slot view array, clears the tags on the root and the eight tagged views,
 * and invalidates. setScoreBean sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings
 * takes and clears the bits under the lock, reads the entity's fields once and builds two strings.
 * It then sends the star counts to the progress bars, the average to the rating bar through
 * RatingBarBindings, and the two strings to the text views.
 */
package com.garraro.newmusicalpiano1570.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gyqs.fhyc.R;
import com.garraro.newmusicalpiano1570.ui.adapter.RatingBarBindings;

public class IncludeScoreBindingImpl extends IncludeScoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the five labels have id-only slots, 9 to 13, and they receive no bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ratingBar_one, 9);
        sViewsWithIds.put(R.id.ratingBar_two, 10);
        sViewsWithIds.put(R.id.ratingBar_three, 11);
        sViewsWithIds.put(R.id.ratingBar_four, 12);
        sViewsWithIds.put(R.id.ratingBar_five, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0, the bound views at 1 to 8 and the labels at 9 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IncludeScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These views were found by their binding tags, and the tags are cleared once mapping is
        // done.
        this.progressFive.setTag(null);
        this.progressFour.setTag(null);
        this.progressOne.setTag(null);
        this.progressThree.setTag(null);
        this.progressTwo.setTag(null);
        this.ratingBar.setTag(null);
        this.tvScore.setTag(null);
        this.tvStorePeople.setTag(null);
        setRootTag(root);
        // Runs a first pass with a null entity, so the panel starts with zero counts, a score of
        // 0.0 and 0 followed by the suffix.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test, so overwriting a pending 0x1 bit loses
                // nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of scoreBean. Other ids return false and change nothing.
        if (3 == variableId) {
            setScoreBean((com.garraro.newmusicalpiano1570.entitys.SongEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScoreBean(@Nullable com.garraro.newmusicalpiano1570.entitys.SongEntity ScoreBean) {
        this.mScoreBean = ScoreBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks under id 3 before queuing the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers any work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when the entity is null: every count and the average stay 0.
        float scoreBeanAverageScore = 0;
        com.garraro.newmusicalpiano1570.entitys.SongEntity scoreBean = mScoreBean;
        int scoreBeanStar5Count = 0;
        int scoreBeanStar3Count = 0;
        int scoreBeanStar4Count = 0;
        int scoreBeanStar1Count = 0;
        int scoreBeanStar2Count = 0;
        java.lang.String tvStorePeopleJavaLangStringScoreBeanTotalRatings1770 = null;
        java.lang.String tvScoreJavaLangStringFloatformatScoreBeanAverageScore2F = null;

        // Example: averageScore 4.3 and totalRatings 120 give tvScore "8.6" and tvStorePeople
        // "120" followed by the fixed suffix. The average is doubled before formatting, and
        // String.format without a locale uses the default locale, so the decimal separator can
        // differ by device.
        if ((dirtyFlags & 0x3L) != 0) {

                int scoreBeanTotalRatings = 0;

                // With a null entity the getters are skipped, and the zero defaults flow through
                // to the views.
                if (scoreBean != null) {
                    // read scoreBean.averageScore
                    scoreBeanAverageScore = scoreBean.getAverageScore();
                    // read scoreBean.star5Count
                    scoreBeanStar5Count = scoreBean.getStar5Count();
                    // read scoreBean.star3Count
                    scoreBeanStar3Count = scoreBean.getStar3Count();
                    // read scoreBean.star4Count
                    scoreBeanStar4Count = scoreBean.getStar4Count();
                    // read scoreBean.star1Count
                    scoreBeanStar1Count = scoreBean.getStar1Count();
                    // read scoreBean.star2Count
                    scoreBeanStar2Count = scoreBean.getStar2Count();
                    // read scoreBean.totalRatings
                    scoreBeanTotalRatings = scoreBean.getTotalRatings();
                }


                // read (scoreBean.totalRatings) + (\u4eba\u8bc4\u4ef7)
                tvStorePeopleJavaLangStringScoreBeanTotalRatings1770 = (scoreBeanTotalRatings) + ("人评价");
                // read String.format("%.1f",(scoreBean.averageScore)*(2F))
                tvScoreJavaLangStringFloatformatScoreBeanAverageScore2F = java.lang.String.format("%.1f",(scoreBeanAverageScore)*(2F));
        }
        // Uses the same mask as the block above, so the views are touched only in a pass where the
        // values were just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each bar gets the raw count for its star level, and its fill is that count relative
            // to the bar's max.
            this.progressFive.setProgress(scoreBeanStar5Count);
            this.progressFour.setProgress(scoreBeanStar4Count);
            this.progressOne.setProgress(scoreBeanStar1Count);
            this.progressThree.setProgress(scoreBeanStar3Count);
            this.progressTwo.setProgress(scoreBeanStar2Count);
            // The rating bar gets the raw average, not the doubled value shown in tvScore.
            RatingBarBindings.bindRating(this.ratingBar, scoreBeanAverageScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, tvScoreJavaLangStringFloatformatScoreBeanAverageScore2F);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStorePeople, tvStorePeopleJavaLangStringScoreBeanTotalRatings1770);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scoreBean
        flag 1 (0x2L): null
    flag mapping end*/
}
