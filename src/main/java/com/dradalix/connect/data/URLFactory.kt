/*
 * Builds the base addresses the network layer talks to. A fixed environment value selects the
 * scheme, host and port. httpUrl joins the scheme and host into the versioned API path unless the
 * system property dradalix.api.url replaces the whole value. Method holds the relative endpoint
 * segments that are appended to one of the two base URLs. The constant web links at the bottom do
 * not depend on the environment.
 */
package com.dradalix.connect.data

object URLFactory {

    private val environment = ApplicationEnvironment.LIVE

    /**
     * These are relative path segments, so a base URL must end in a slash for them to join
     * cleanly, as both base URLs here do. The four entries ending in json follow Google Maps web
     * service paths and belong under baseURLForGoogleAPIs. The rest belong under httpUrl.
     */
    object Method {

        const val SIGN_UP = "sign-up"
        const val LOGIN = "login"
        const val SEND_OTP = "send-otp"
        const val VERIFY_OTP = "verify-otp"
        const val CHECK_UNIQUE_EMAIL_PHONE = "check-unique-email-phone"
        const val FORGOT_PASSWORD = "forgot-password"
        const val APP_RESET_PASSWORD = "app-reset-password"
        const val SET_ACCOUNT_TYPE = "set-account-type"
        const val UPLOAD_PROFILE_PICTURE = "upload-profile-image"
        const val CREATE_PROFILE = "create-profile"
        const val GET_PROFILE = "get-profiles"
        const val SET_CURRENT_PROFILE = "set-current-profile"
        const val UPDATE_BIO = "update-bio"
        const val SOCIAL_SIGN_UP = "social-signup"
        const val PROFILE_DETAILS = "profile-detail"
        const val EDIT_PROFILE = "edit-profile"
        const val SET_BOOKMARKS = "set-bookmark"
        const val UPDATE_DESIGN_NOTIFICATION_FLAG = "update-design-challenge-flag"
        const val MY_DESIGNS = "my-designs"
        const val CHALLENGES_LIST = "challenges-list"
        const val CHALLENGES_DETAILS = "challenges-Details"
        const val SOCIAL_LOGIN = "social-login"
        const val SEND_VERIFY_EMAIL = "send-verify-email"
        const val VERIFY_EMAIL = "verify-email"
        const val CHANGE_PASSWORD = "change-password"
        const val CHANGE_NOTIFICATION_STATUS = "change-notification-status"
        const val CHANGE_LANGUAGE = "change-language"
        const val EDIT_GENERAL_INFO = "edit-general-info"
        const val LOGOUT = "logout"
        const val GET_STANDARD_DESIGNS = "get-standard-designs"
        const val GET_DESIGN_STUDIO_CATEGORY = "get-design-studio-category"
        const val GET_DESIGN_STUDIO = "get-design-studios"
        const val BUY_DESIGN = "buy-design"
        const val DESIGN_DETAILS = "design-detail"
        const val GET_ADDRESS_BOOK = "get-address-book"
        const val UPDATE_PHONE_NUMBER = "update-phone-number"
        const val SUGGESTION_VALUES = "suggestion-values"
        const val GET_RECENT_SEARCH = "get-last-search"
        const val AUTO_COMPLETE = "place/autocomplete/json"
        const val PLACE_DETAILS = "place/details/json"
        const val GOOGLE_DIRECTIONS = "directions/json"
        const val REVERSE_GEOCODE = "geocode/json"
        const val ADD_RECENT_MING = "add-recent-ming"
        const val GET_RECENT_MINGS = "get-recent-mings"
        const val GET_USER_DETAILS = "get-user-detail"
        const val SCAN_QR_CODE_RESULT = "scan-QR-code"
        const val REMOVE_SEARCH_HISTORY = "remove-search-history"
        const val DELETE_PROFILE = "delete-profile"
        const val APPLY_FAVOURITE = "apply-favourite"
    }

    /**
     * These are absolute links to outside pages, so they are used as they are and never joined to
     * a base URL.
     */
    const val GOOGLE = "https://www.google.com"
    const val PRIVACY_POLICY = "https://www.company.example/privacy-policy"
    const val ABOUT_US = "https://www.company.example/privacy-policy"
    const val TERMS_AND_CONDITIONS = "https://www.company.example/terms-of-service"
    const val FAQ = "https://www.company.example/faq"

    /**
     * Only the environment field reads this, and it selects one branch in each of the scheme, host
     * and port getters.
     */
    enum class ApplicationEnvironment {
        LOCALHOST, LOCAL, LIVE
    }

    /**
     * The initial "http" is always overwritten, because the when covers every enum value. Only
     * LIVE yields "https".
     */
    private val scheme: String
        get() {
            var scheme = "http"
            when (environment) {
                ApplicationEnvironment.LOCALHOST -> scheme = "http"
                ApplicationEnvironment.LOCAL -> scheme = "http"
                ApplicationEnvironment.LIVE -> scheme = "https"
            }
            return scheme
        }

    /**
     * LOCALHOST and LOCAL resolve to a local machine name and an address, while LIVE resolves to
     * the public API host.
     */
    private val host: String
        get() {
            var host = "localhost"
            when (environment) {
                ApplicationEnvironment.LOCALHOST -> host = "localhost"
                ApplicationEnvironment.LOCAL -> host = "203.0.113.10"
                ApplicationEnvironment.LIVE -> host = "api.example"
            }
            return host
        }

    /**
     * The starting value of 8682 is always replaced, because every branch assigns a port.
     * LOCALHOST gets 2122, and the other two get 8682.
     */
    private val port: Int
        get() {
            var port = 8682
            when (environment) {
                ApplicationEnvironment.LOCALHOST -> port = 2122
                ApplicationEnvironment.LOCAL -> port = 8682
                ApplicationEnvironment.LIVE -> port = 8682
            }
            return port
        }

    /**
     * The system properties dradalix.api.url and dradalix.google.url, when set, point the app at
     * another server (the local one in stubs/server).
     */
    val httpUrl: String
        get() = System.getProperty("dradalix.api.url") ?: (scheme + "://" + host + "/dradalix/public/api/v1/")

    /*Google API*/
    val baseURLForGoogleAPIs: String
        get() = System.getProperty("dradalix.google.url") ?: "https://maps.googleapis.com/maps/api/"
}
