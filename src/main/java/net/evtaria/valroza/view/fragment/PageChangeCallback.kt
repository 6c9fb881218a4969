package net.evtaria.valroza.view.fragment

import androidx.viewpager2.widget.ViewPager2

/**
 * Page change callback without overrides: every callback keeps the ViewPager2 base no-op
 * behaviour.
 */
internal class PageChangeCallback : ViewPager2.OnPageChangeCallback()
