package uz.bringo.restaurant.ui.drawer

/**
 * File-private, so only code in this file can read it.
 */
private const val LOAD_TIME = 2L
