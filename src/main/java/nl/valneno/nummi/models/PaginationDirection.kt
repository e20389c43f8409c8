package nl.valneno.nummi.models

/**
 * Pagination options for the API calls
 * @hide
 */
enum class PaginationDirection(val apiName: String) {
    /**
     * apiName is the text sent to the API as the pagination option.
     */
    BEFORE("before"),
    AFTER("after")
}
