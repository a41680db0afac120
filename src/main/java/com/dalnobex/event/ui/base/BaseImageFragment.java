package com.dalnobex.event.ui.base;

/**
 * Base of the pager pages that show one image or video of a slider.
 */
public abstract class BaseImageFragment extends BaseFragment {
}
