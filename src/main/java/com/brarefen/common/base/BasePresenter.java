package com.brarefen.common.base;

/**
 * Base of the screens' presenters; a screen hands its presenter over with createPresenter.
 */
public class BasePresenter {
}
