package net.evtaria.valroza.view.fragment

import androidx.viewpager2.widget.ViewPager2

/**
 * Overrides nothing, so every callback keeps the ViewPager2 base no-op behaviour.
 */
@Suppress("UnusedPrivateClass")
private class PageChangeCallback : ViewPager2.OnPageChangeCallback()
