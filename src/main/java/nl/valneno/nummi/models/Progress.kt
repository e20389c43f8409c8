package nl.valneno.nummi.models

/**
 * Progress for an event
 */
class Progress(val stringResourceId: Int? = null, val isLoading: Boolean = false)
