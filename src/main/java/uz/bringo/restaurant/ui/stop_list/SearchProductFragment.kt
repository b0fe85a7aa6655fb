package uz.bringo.restaurant.ui.stop_list

/**
 * File-private, so this delay is visible only within this file.
 */
private const val DELAY = 1000L
