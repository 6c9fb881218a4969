package net.evtaria.valroza.view.fragment

import androidx.viewpager2.widget.ViewPager2

/** Page change callback without overrides. */
internal class PageChangeCallback : ViewPager2.OnPageChangeCallback()
