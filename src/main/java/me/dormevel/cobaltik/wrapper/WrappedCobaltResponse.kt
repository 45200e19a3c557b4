package me.dormevel.cobaltik.wrapper

/** Common base of the typed answers; check the subtype before reading fields. */
sealed class WrappedCobaltResponse
