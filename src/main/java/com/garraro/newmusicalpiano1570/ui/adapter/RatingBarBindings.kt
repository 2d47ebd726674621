/*
 * Lets layouts set a ScaleRatingBar's rating through the data-binding attribute newRating, passing
 * the float straight to the bar.
 */
package com.garraro.newmusicalpiano1570.ui.adapter

import androidx.databinding.BindingAdapter

import com.willy.ratingbar.ScaleRatingBar

object RatingBarBindings {
    @JvmStatic
    @BindingAdapter("newRating")
    fun bindRating(scaleRatingBar: ScaleRatingBar, rating: Float) {
        scaleRatingBar.rating = rating
    }
}
