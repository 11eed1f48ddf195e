package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.stream.Collectors;

/**
 * The app's API (data/service/AuthService.kt and UserService.kt): every call a POST with a JSON
 * body, answered by the envelope {code, message, result}: 1 success, 0 failure, 2 no data, 11
 * social id not registered. State lives in memory. Calls other than the sign-in ones need the
 * access token that sign-up and login issue, sent as the Authorization header.
 */
final class Api {

    /** The S3 bucket the app uploads profile pictures to (UserLiveDataSource.uploadProfile). */
    static final String PROFILE_BUCKET = "dradalix/dradalix/app_profile";

    /** The app's reset-password link (its manifest opens it); forgot-password mails it with the token. */
    static final String RESET_LINK = "https://www.sampleapp.example/reset-password?token=";
    private static final Set<String> PUBLIC_METHODS = Set.of("sign-up", "social-signup", "login", "social-login",
            "forgot-password", "app-reset-password", "check-unique-email-phone", "send-otp", "verify-otp");

    static final class Call {
        final String method;
        final JsonObject body;
        final String token;
        final Messages messages;
        /** Scheme and host the client used, for the URLs in the answers. */
        final String base;
        User user;

        Call(String method, JsonObject body, String token, Messages messages, String base) {
            this.method = method;
            this.body = body;
            this.token = token;
            this.messages = messages;
            this.base = base;
        }
    }

    static final class Answer {
        final int status;
        final Map<String, Object> body;

        Answer(int status, Map<String, Object> body) {
            this.status = status;
            this.body = body;
        }
    }

    // region State

    static final class User {
        long id;
        String firstName = "", lastName = "", email = "", countryCode = "", phone = "", city = "", areaCode = "";
        String passwordHash = "", socialId = "", socialType = "", tempEmail = "", emailCode = "", language = "en";
        int accountType, verifiedEmail, verifiedMobile;
        int pushOn = 1, profileChange = 1, specialEvent = 1, newDesign = 1, reminder = 1;
        int smartFeature, autoConnect, exportPhone;
        long currentProfileId;
        final Set<Integer> designs = new LinkedHashSet<>();
        final Set<Integer> favourites = new HashSet<>();
        final Set<Integer> seenStudios = new HashSet<>();
        /** Challenge id -> number of completed steps the user has seen. */
        final Map<Integer, Integer> seenSteps = new HashMap<>();
        final List<Search> searches = new ArrayList<>();

        String name() {
            return (firstName + " " + lastName).trim();
        }
    }

    static final class Profile {
        long id;
        long userId;
        int accountType;
        int designId;
        String imageKey = "", bio = "", jobTitle = "";
        List<Link> links = new ArrayList<>();
    }

    static final class Link {
        long id;
        String type;
        String value;
    }

    static final class Ming {
        long id;
        long ownerId;
        long profileId;
        boolean bookmark;
        long time;
    }

    static final class Search {
        long id;
        String text;
        long time;
    }

    private final Catalogue catalogue;
    private final SecureRandom random = new SecureRandom();
    private final Map<Long, User> users = new LinkedHashMap<>();
    /** Access token -> user id. */
    private final Map<String, Long> sessions = new HashMap<>();
    private final Map<Long, Profile> profiles = new LinkedHashMap<>();
    private final Map<Long, Ming> mings = new LinkedHashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Set<String> verifiedPhones = new HashSet<>();
    private final Map<String, Long> resetTokens = new HashMap<>();
    private long nextUserId = 1, nextProfileId = 1, nextLinkId = 1, nextMingId = 1, nextSearchId = 1;
    /** Keeps ming times distinct and increasing, so the most recent ming always sorts first. */
    private long lastTime;

    Api(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    // endregion

    synchronized Answer handle(Call call) {
        Long userId = call.token == null ? null : sessions.get(call.token);
        call.user = userId == null ? null : users.get(userId);
        if (call.user == null && !PUBLIC_METHODS.contains(call.method)) {
            return new Answer(401, envelope(0, call.messages.get("unauthorized"), null));
        }
        switch (call.method) {
            // users
            case "sign-up": return signUp(call, false);
            case "social-signup": return signUp(call, true);
            case "login": return login(call);
            case "social-login": return socialLogin(call);
            case "logout": return logout(call);
            case "forgot-password": return forgotPassword(call);
            case "app-reset-password": return resetPassword(call);
            case "change-password": return changePassword(call);
            case "check-unique-email-phone": return checkUnique(call);
            case "send-otp": return sendOtp(call);
            case "verify-otp": return verifyOtp(call);
            case "send-verify-email": return sendVerifyEmail(call);
            case "verify-email": return verifyEmail(call);
            case "set-account-type": return setAccountType(call);
            case "edit-general-info": return editGeneralInfo(call);
            case "change-language": return changeLanguage(call);
            case "change-notification-status": return changeNotificationStatus(call);
            case "update-phone-number": return updatePhoneNumber(call);
            case "get-user-detail": return ok(call, "success", userJson(call.user, call.token, call.base));
            // profiles
            case "create-profile": return createProfile(call);
            case "edit-profile": return editProfile(call);
            case "update-bio": return updateBio(call);
            case "upload-profile-image": return uploadProfileImage(call);
            case "set-current-profile": return setCurrentProfile(call);
            case "delete-profile": return deleteProfile(call);
            case "profile-detail": return profileDetail(call);
            case "get-profiles": return ok(call, "success", Map.of("userProfiles", ownProfilesJson(call.user, call.base)));
            case "get-standard-designs": return standardDesigns(call);
            case "suggestion-values": return suggestionValues(call);
            // mings and address book
            case "add-recent-ming": return addRecentMing(call);
            case "scan-QR-code": return scanQrCode(call);
            case "get-recent-mings": return recentMings(call);
            case "get-address-book": return addressBook(call);
            case "set-bookmark": return setBookmark(call);
            case "get-last-search": return lastSearch(call);
            case "remove-search-history": return removeSearchHistory(call);
            // designs
            case "get-design-studios": return designStudios(call);
            case "get-design-studio-category": return designStudioCategories(call);
            case "design-detail": return designDetail(call);
            case "buy-design": return buyDesign(call);
            case "my-designs": return myDesigns(call);
            case "apply-favourite": return applyFavourite(call);
            // challenges
            case "challenges-list": return challengesList(call);
            case "challenges-Details": return challengeDetails(call);
            case "update-design-challenge-flag": return updateFlag(call);
            default:
                return new Answer(404, envelope(0, call.messages.get("unknown_method"), null));
        }
    }

    // region Users

    private Answer signUp(Call call, boolean social) {
        JsonObject b = call.body;
        String email = trim(str(b, "email"));
        String password = str(b, "password");
        String socialId = trim(str(b, "social_id"));
        String socialType = trim(str(b, "social_type"));
        String countryCode = trim(str(b, "country_code"));
        String phone = trim(str(b, "phone_number"));
        if (isBlank(str(b, "first_name"))
                || (social ? isBlank(socialId) || isBlank(socialType) : isBlank(email) || isBlank(password))) {
            return fail(call, "missing_fields");
        }
        if (!social && password.length() < 6) return fail(call, "password_short");
        if (!email.isEmpty() && userByEmail(email) != null) return fail(call, "email_taken");
        if (!phone.isEmpty() && userByPhone(phoneKey(countryCode, phone)) != null) return fail(call, "phone_taken");
        if (social && userBySocial(socialType, socialId) != null) return fail(call, "social_taken");

        User user = new User();
        user.id = nextUserId++;
        user.firstName = trim(str(b, "first_name"));
        user.lastName = trim(str(b, "last_name"));
        user.email = email;
        user.countryCode = countryCode;
        user.phone = phone;
        user.city = trim(str(b, "city"));
        user.areaCode = trim(str(b, "area_code"));
        if (!isBlank(password)) user.passwordHash = hash(password);
        if (social) {
            user.socialId = socialId;
            user.socialType = socialType;
        }
        user.verifiedMobile = !phone.isEmpty() && verifiedPhones.remove(phoneKey(countryCode, phone)) ? 1 : 0;
        user.language = call.messages.language();
        users.put(user.id, user);
        call.user = user;
        return ok(call, "signed_up", userJson(user, newSession(user, b), call.base));
    }

    private Answer login(Call call) {
        String email = trim(str(call.body, "email"));
        String password = str(call.body, "password");
        if (email.isEmpty() || isBlank(password)) return fail(call, "missing_fields");
        User user = userByEmail(email);
        if (user == null || user.passwordHash.isEmpty() || !verify(password, user.passwordHash)) {
            return fail(call, "invalid_login");
        }
        call.user = user;
        return ok(call, "logged_in", userJson(user, newSession(user, call.body), call.base));
    }

    private Answer socialLogin(Call call) {
        String socialId = trim(str(call.body, "social_id"));
        String socialType = trim(str(call.body, "social_type"));
        if (socialId.isEmpty() || socialType.isEmpty()) return fail(call, "missing_fields");
        User user = userBySocial(socialType, socialId);
        if (user == null) return answer(11, call.messages.get("social_not_registered"), null);
        call.user = user;
        return ok(call, "logged_in", userJson(user, newSession(user, call.body), call.base));
    }

    private Answer logout(Call call) {
        sessions.remove(call.token);
        return ok(call, "logged_out", null);
    }

    private Answer forgotPassword(Call call) {
        String email = trim(str(call.body, "email"));
        if (email.isEmpty()) return fail(call, "missing_fields");
        User user = userByEmail(email);
        if (user == null) return fail(call, "email_unknown");
        String token = randomToken();
        resetTokens.values().remove(user.id);
        resetTokens.put(token, user.id);
        // No mail goes out here: the reset link is only written to the log, and resetLink reads it
        // back.
        LocalServer.log("password reset link for " + user.email + ": " + RESET_LINK + token);
        return ok(call, "reset_sent", null);
    }

    /** The reset link last mailed to this address and not yet used, as the mail would show it; null if none. */
    synchronized String resetLink(String email) {
        User user = userByEmail(email);
        return resetTokens.entrySet().stream().filter(e -> user != null && e.getValue() == user.id)
                .map(e -> RESET_LINK + e.getKey()).findFirst().orElse(null);
    }

    private Answer resetPassword(Call call) {
        String password = str(call.body, "password");
        String token = trim(str(call.body, "token"));
        if (isBlank(password) || token.isEmpty()) return fail(call, "missing_fields");
        Long userId = resetTokens.get(token);
        if (userId == null) return fail(call, "invalid_token");
        if (password.length() < 6) return fail(call, "password_short");
        resetTokens.remove(token);
        users.get(userId).passwordHash = hash(password);
        return ok(call, "password_reset", null);
    }

    private Answer changePassword(Call call) {
        String current = str(call.body, "current_password");
        String next = str(call.body, "new_password");
        String confirm = str(call.body, "confirm_password");
        if (isBlank(next) || isBlank(confirm)) return fail(call, "missing_fields");
        if (!call.user.passwordHash.isEmpty() && (current == null || !verify(current, call.user.passwordHash))) {
            return fail(call, "password_wrong");
        }
        if (next.length() < 6) return fail(call, "password_short");
        if (!next.equals(confirm)) return fail(call, "password_mismatch");
        call.user.passwordHash = hash(next);
        return ok(call, "password_changed", null);
    }

    private Answer checkUnique(Call call) {
        String type = trim(str(call.body, "type"));
        if (type.equalsIgnoreCase("EMAIL")) {
            String email = trim(str(call.body, "email"));
            if (email.isEmpty()) return fail(call, "missing_fields");
            User other = userByEmail(email);
            return other != null && other != call.user ? fail(call, "email_taken") : ok(call, "email_available", null);
        }
        if (type.equalsIgnoreCase("PHONE")) {
            String phone = trim(str(call.body, "phone_number"));
            if (phone.isEmpty()) return fail(call, "missing_fields");
            User other = userByPhone(phoneKey(str(call.body, "country_code"), phone));
            return other != null && other != call.user ? fail(call, "phone_taken") : ok(call, "phone_available", null);
        }
        return fail(call, "missing_fields");
    }

    /** No SMS is sent: the code is kept here and written to the log. */
    private Answer sendOtp(Call call) {
        String phone = trim(str(call.body, "phone_number"));
        if (phone.isEmpty()) return fail(call, "missing_fields");
        String key = phoneKey(str(call.body, "country_code"), phone);
        String code = String.format("%04d", random.nextInt(10000));
        otps.put(key, code);
        LocalServer.log("OTP for " + key + ": " + code);
        return ok(call, "otp_sent", null);
    }

    private Answer verifyOtp(Call call) {
        String phone = trim(str(call.body, "phone_number"));
        String otp = trim(str(call.body, "otp"));
        if (phone.isEmpty() || otp.isEmpty()) return fail(call, "missing_fields");
        String key = phoneKey(str(call.body, "country_code"), phone);
        if (!otp.equals(otps.get(key))) return fail(call, "otp_invalid");
        otps.remove(key);
        verifiedPhones.add(key);
        return ok(call, "otp_verified", null);
    }

    /** The OTP last sent to this phone and not yet used, as the SMS would show it; null if none. */
    synchronized String otp(String countryCode, String phone) {
        return otps.get(phoneKey(countryCode, phone));
    }

    /** No mail is sent: the code is kept here and written to the log. */
    private Answer sendVerifyEmail(Call call) {
        String email = trim(str(call.body, "email"));
        if (email.isEmpty()) return fail(call, "missing_fields");
        User other = userByEmail(email);
        if (other != null && other != call.user) return fail(call, "email_taken");
        call.user.tempEmail = email;
        call.user.emailCode = String.format("%04d", random.nextInt(10000));
        LocalServer.log("email verification code for " + email + ": " + call.user.emailCode);
        return ok(call, "email_code_sent", null);
    }

    /** The email verification code last mailed to this address and not yet used; null if none. */
    synchronized String emailCode(String email) {
        return users.values().stream().filter(u -> u.tempEmail.equals(email) && !u.emailCode.isEmpty())
                .map(u -> u.emailCode).findFirst().orElse(null);
    }

    private Answer verifyEmail(Call call) {
        String code = trim(str(call.body, "code"));
        if (code.isEmpty()) return fail(call, "missing_fields");
        User user = call.user;
        if (user.emailCode.isEmpty() || !user.emailCode.equals(code)) return fail(call, "email_code_invalid");
        user.email = user.tempEmail;
        user.verifiedEmail = 1;
        user.tempEmail = "";
        user.emailCode = "";
        return ok(call, "email_verified", null);
    }

    private Answer setAccountType(Call call) {
        int type = integer(str(call.body, "account_type"), 0);
        if (type != 1 && type != 2) return fail(call, "account_type_invalid");
        call.user.accountType = type;
        return ok(call, "account_type_set", null);
    }

    private Answer editGeneralInfo(Call call) {
        String firstName = str(call.body, "first_name");
        if (firstName != null && firstName.trim().isEmpty()) return fail(call, "missing_fields");
        if (firstName != null) call.user.firstName = firstName.trim();
        if (str(call.body, "last_name") != null) call.user.lastName = trim(str(call.body, "last_name"));
        if (str(call.body, "city") != null) call.user.city = trim(str(call.body, "city"));
        return ok(call, "saved", userJson(call.user, call.token, call.base));
    }

    private Answer changeLanguage(Call call) {
        String language = trim(str(call.body, "language"));
        if (language.isEmpty()) return fail(call, "missing_fields");
        call.user.language = language;
        return ok(call, "language_changed", null);
    }

    /** Takes whichever flags are sent: PUSH sends is_push_on and four options, SMART_FEATURE two. */
    private Answer changeNotificationStatus(Call call) {
        User u = call.user;
        JsonObject b = call.body;
        JsonObject o = b.has("options") && b.get("options").isJsonObject() ? b.getAsJsonObject("options") : new JsonObject();
        u.pushOn = flag(b, "is_push_on", u.pushOn);
        u.smartFeature = flag(b, "is_smart_feature", u.smartFeature);
        u.profileChange = flag(o, "is_profile_change", u.profileChange);
        u.specialEvent = flag(o, "is_special_event", u.specialEvent);
        u.newDesign = flag(o, "is_new_design", u.newDesign);
        u.reminder = flag(o, "is_reminder", u.reminder);
        u.autoConnect = flag(o, "is_auto_connect", u.autoConnect);
        u.exportPhone = flag(o, "is_export_phone", u.exportPhone);
        return ok(call, "notifications_saved", null);
    }

    private Answer updatePhoneNumber(Call call) {
        String countryCode = trim(str(call.body, "country_code"));
        String phone = trim(str(call.body, "phone_number"));
        if (phone.isEmpty()) return fail(call, "missing_fields");
        String key = phoneKey(countryCode, phone);
        User other = userByPhone(key);
        if (other != null && other != call.user) return fail(call, "phone_taken");
        if (!verifiedPhones.remove(key)) return fail(call, "phone_not_verified");
        call.user.countryCode = countryCode;
        call.user.phone = phone;
        call.user.verifiedMobile = 1;
        return ok(call, "phone_updated", userJson(call.user, call.token, call.base));
    }

    // endregion

    // region Profiles

    private Answer createProfile(Call call) {
        JsonObject b = call.body;
        Catalogue.Design design = catalogue.design(integer(str(b, "design_id"), 0));
        if (design == null) return fail(call, "design_not_found");
        if (!owns(call.user, design)) return fail(call, "design_not_owned");
        Profile profile = new Profile();
        profile.id = nextProfileId++;
        profile.userId = call.user.id;
        profile.designId = design.id;
        profile.accountType = accountType(str(b, "account_type"), call.user);
        profile.imageKey = trim(str(b, "profile_image"));
        profile.bio = trim(str(b, "bio"));
        profile.jobTitle = trim(str(b, "job_title"));
        profile.links = links(b, new ArrayList<>());
        profiles.put(profile.id, profile);
        if (profiles.get(call.user.currentProfileId) == null) call.user.currentProfileId = profile.id;
        return ok(call, "profile_created", null);
    }

    private Answer editProfile(Call call) {
        JsonObject b = call.body;
        Profile profile = ownProfile(call, str(b, "profile_id"));
        if (profile == null) return fail(call, "profile_not_found");
        if (str(b, "design_id") != null) {
            Catalogue.Design design = catalogue.design(integer(str(b, "design_id"), 0));
            if (design == null) return fail(call, "design_not_found");
            if (!owns(call.user, design)) return fail(call, "design_not_owned");
            profile.designId = design.id;
        }
        if (str(b, "account_type") != null) profile.accountType = accountType(str(b, "account_type"), call.user);
        if (str(b, "bio") != null) profile.bio = trim(str(b, "bio"));
        if (str(b, "job_title") != null) profile.jobTitle = trim(str(b, "job_title"));
        if (!isBlank(str(b, "profile_image"))) profile.imageKey = trim(str(b, "profile_image"));
        if (b.has("social_connection") && b.get("social_connection").isJsonArray()) profile.links = links(b, profile.links);
        return ok(call, "profile_updated", null);
    }

    private Answer updateBio(Call call) {
        Profile profile = ownProfile(call, str(call.body, "profile_id"));
        if (profile == null) return fail(call, "profile_not_found");
        if (str(call.body, "account_type") != null) profile.accountType = accountType(str(call.body, "account_type"), call.user);
        if (str(call.body, "bio") != null) profile.bio = trim(str(call.body, "bio"));
        if (str(call.body, "job_title") != null) profile.jobTitle = trim(str(call.body, "job_title"));
        return ok(call, "profile_updated", null);
    }

    private Answer uploadProfileImage(Call call) {
        Profile profile = ownProfile(call, str(call.body, "profile_id"));
        if (profile == null) return fail(call, "profile_not_found");
        String key = trim(str(call.body, "profile_image"));
        if (key.isEmpty()) return fail(call, "missing_fields");
        profile.imageKey = key;
        return ok(call, "profile_image_updated", null);
    }

    private Answer setCurrentProfile(Call call) {
        Profile profile = ownProfile(call, str(call.body, "profile_id"));
        if (profile == null) return fail(call, "profile_not_found");
        call.user.currentProfileId = profile.id;
        return ok(call, "current_profile_set", userJson(call.user, call.token, call.base));
    }

    /** With recent_ming_id removes a contact from the address book, else deletes an own profile. */
    private Answer deleteProfile(Call call) {
        String mingId = str(call.body, "recent_ming_id");
        if (!isBlank(mingId)) {
            Ming ming = ownMing(call, mingId);
            if (ming == null) return fail(call, "ming_not_found");
            mings.remove(ming.id);
            return ok(call, "ming_deleted", null);
        }
        Profile profile = ownProfile(call, str(call.body, "profile_id"));
        if (profile == null) return fail(call, "profile_not_found");
        List<Profile> own = ownProfiles(call.user);
        if (own.size() < 2) return fail(call, "profile_last");
        profiles.remove(profile.id);
        mings.values().removeIf(m -> m.profileId == profile.id);
        if (call.user.currentProfileId == profile.id) {
            own.remove(profile);
            call.user.currentProfileId = own.get(0).id;
        }
        return ok(call, "profile_deleted", null);
    }

    /**
     * is_own "1": one of the user's own profiles. Otherwise any profile, as the user's contact
     * entry when the user has met it (id = recent ming id, is_favourite = bookmark).
     */
    private Answer profileDetail(Call call) {
        long id = integer(str(call.body, "profile_id"), 0);
        Profile profile = profiles.get(id);
        if (profile == null) return fail(call, "profile_not_found");
        boolean own = "1".equals(trim(str(call.body, "is_own")));
        if (own && profile.userId != call.user.id) return fail(call, "profile_not_found");
        if (own) return ok(call, "success", Map.of("userProfiles", profileJson(profile, call.base)));
        Ming ming = mings.values().stream()
                .filter(m -> m.ownerId == call.user.id && m.profileId == profile.id).findFirst().orElse(null);
        return ok(call, "success", Map.of("userProfiles", ming != null ? mingJson(ming, call.base) : profileJson(profile, call.base)));
    }

    private Answer standardDesigns(Call call) {
        List<Object> designs = catalogue.designs.stream().filter(catalogue::isStandard)
                .map(d -> designJson(d, call.user, call.base)).collect(Collectors.toList());
        return ok(call, "success", Map.of("designs", designs));
    }

    /** Values the user has already used for a link type (and the account's own email or phone). */
    private Answer suggestionValues(Call call) {
        String type = trim(str(call.body, "social_type"));
        if (type.isEmpty()) return fail(call, "missing_fields");
        Set<String> values = new LinkedHashSet<>();
        if (type.equalsIgnoreCase("Email") && !call.user.email.isEmpty()) values.add(call.user.email);
        if (type.equalsIgnoreCase("Phone") && !call.user.phone.isEmpty()) {
            values.add(call.user.countryCode + " " + call.user.phone);
        }
        for (Profile profile : ownProfiles(call.user)) {
            for (Link link : profile.links) {
                if (link.type.equalsIgnoreCase(type) && !isBlank(link.value)) values.add(link.value);
            }
        }
        return ok(call, "success", Map.of("userSuggestions", new ArrayList<>(values)));
    }

    // endregion

    // region Mings and address book

    /**
     * Adds the profile to the user's contacts. When the user accepts a scan request
     * (type "notification"), the scanner gets the user's profile (my_profile_id) as well.
     */
    private Answer addRecentMing(Call call) {
        long userId = integer(str(call.body, "user_id"), 0);
        Profile profile = profiles.get((long) integer(str(call.body, "profile_id"), 0));
        if (profile == null || profile.userId != userId) return fail(call, "profile_not_found");
        if (profile.userId == call.user.id) return fail(call, "ming_self");
        Ming ming = meet(call.user.id, profile.id);
        if ("notification".equalsIgnoreCase(trim(str(call.body, "type")))) {
            Profile mine = ownProfile(call, str(call.body, "my_profile_id"));
            if (mine == null) mine = profiles.get(call.user.currentProfileId);
            if (mine != null) meet(profile.userId, mine.id);
        }
        return ok(call, "ming_added", Map.of("userProfiles", mingJson(ming, call.base)));
    }

    /** Asks the scanned profile's owner to connect; no push is sent, the request is logged. */
    private Answer scanQrCode(Call call) {
        long userId = integer(str(call.body, "user_id"), 0);
        Profile scanned = profiles.get((long) integer(str(call.body, "profile_id"), 0));
        if (scanned == null || scanned.userId != userId) return fail(call, "profile_not_found");
        if (scanned.userId == call.user.id) return fail(call, "ming_self");
        Profile mine = profiles.get(call.user.currentProfileId);
        if (mine == null) return fail(call, "no_current_profile");
        LocalServer.log("push SCAN_CODE to user " + scanned.userId + ": profileId=" + mine.id + " userId="
                + call.user.id + " myProfileId=" + scanned.id + " username=" + call.user.name());
        return ok(call, "request_sent", null);
    }

    private Answer recentMings(Call call) {
        List<Ming> list = ownMings(call.user);
        if (list.isEmpty()) return answer(2, call.messages.get("no_recent_mings"), null);
        list.sort(Comparator.comparingLong((Ming m) -> m.time).reversed());
        Page page = page(call.body, list.size());
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("has_more", page.hasMore);
        result.put("recentMings", list.subList(page.from, page.to).stream().map(m -> mingJson(m, call.base)).collect(Collectors.toList()));
        return ok(call, "success", result);
    }

    /**
     * The user's contacts by name, searched (name, city, bio, job title, link values) and filtered
     * (1 private, 2 business, 3 bookmarked); the counts are those of the search before the filter.
     * A search on the first page is kept in the search history.
     */
    private Answer addressBook(Call call) {
        String search = trim(str(call.body, "search"));
        String filter = trim(str(call.body, "filter"));
        if (!search.isEmpty() && integer(str(call.body, "page"), 1) <= 1) remember(call.user, search);
        String wanted = search.toLowerCase(Locale.ROOT);
        List<Ming> found = ownMings(call.user).stream()
                .filter(m -> wanted.isEmpty() || matches(m, wanted)).collect(Collectors.toList());
        int business = (int) found.stream().filter(m -> profiles.get(m.profileId).accountType == 2).count();
        int privates = (int) found.stream().filter(m -> profiles.get(m.profileId).accountType == 1).count();
        int bookmarked = (int) found.stream().filter(m -> m.bookmark).count();
        List<Ming> list = found.stream().filter(m -> {
            switch (filter) {
                case "1": return profiles.get(m.profileId).accountType == 1;
                case "2": return profiles.get(m.profileId).accountType == 2;
                case "3": return m.bookmark;
                default: return true;
            }
        }).sorted(Comparator.comparing((Ming m) -> users.get(profiles.get(m.profileId).userId).name().toLowerCase(Locale.ROOT))
                .thenComparingLong(m -> m.id)).collect(Collectors.toList());
        if (list.isEmpty()) return answer(2, call.messages.get("no_contacts"), null);
        Page page = page(call.body, list.size());
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("addressBooksCount", found.size());
        result.put("businessCount", business);
        result.put("favouriteCount", bookmarked);
        result.put("has_more", page.hasMore);
        result.put("privateCount", privates);
        result.put("addressBooks", list.subList(page.from, page.to).stream().map(m -> mingJson(m, call.base)).collect(Collectors.toList()));
        return ok(call, "success", result);
    }

    private Answer setBookmark(Call call) {
        Ming ming = ownMing(call, str(call.body, "recent_ming_id"));
        if (ming == null) return fail(call, "ming_not_found");
        ming.bookmark = "1".equals(trim(str(call.body, "is_bookmark")));
        return ok(call, ming.bookmark ? "bookmark_added" : "bookmark_removed", null);
    }

    private Answer lastSearch(Call call) {
        if (call.user.searches.isEmpty()) return answer(2, call.messages.get("no_search_history"), null);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        List<Object> history = new ArrayList<>();
        for (Search search : call.user.searches) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("created_date", format.format(new Date(search.time)));
            item.put("id", search.id);
            item.put("search_text", search.text);
            history.add(item);
        }
        return ok(call, "success", Map.of("searchHistory", history));
    }

    private Answer removeSearchHistory(Call call) {
        long id = integer(str(call.body, "history_id"), 0);
        if (!call.user.searches.removeIf(s -> s.id == id)) return fail(call, "search_not_found");
        return ok(call, "search_removed", null);
    }

    // endregion

    // region Designs

    private Answer designStudios(Call call) {
        List<Object> studios = new ArrayList<>();
        for (Catalogue.Studio studio : catalogue.designStudios) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("description", studio.description);
            item.put("id", studio.id);
            item.put("studio_image", call.base + "/" + Images.path(400, 400, studio.color, studio.color2));
            item.put("title", studio.title);
            item.put("vertical_image", call.base + "/" + Images.path(360, 640, studio.color, studio.color2));
            item.put("horizontal_image", call.base + "/" + Images.path(640, 360, studio.color, studio.color2));
            item.put("is_update", studioUpdate(call.user, studio));
            studios.add(item);
        }
        return ok(call, "success", Map.of("designStudio", studios));
    }

    private Answer designStudioCategories(Call call) {
        Catalogue.Studio studio = catalogue.studio(integer(str(call.body, "design_studio_id"), 0));
        if (studio == null) return fail(call, "studio_not_found");
        List<Object> groups = new ArrayList<>();
        for (Catalogue.Category category : catalogue.categories) {
            if (category.studioId != studio.id) continue;
            groups.add(group(category.name, catalogue.designs.stream().filter(d -> d.categoryId == category.id)
                    .map(d -> designJson(d, call.user, call.base)).collect(Collectors.toList())));
        }
        return ok(call, "success", Map.of("category_designs", groups));
    }

    private Answer designDetail(Call call) {
        Catalogue.Design design = catalogue.design(integer(str(call.body, "design_id"), 0));
        if (design == null) return fail(call, "design_not_found");
        return ok(call, "success", designJson(design, call.user, call.base));
    }

    /** Adds a design to the user's designs; the app calls it for paid designs once billing succeeded. */
    private Answer buyDesign(Call call) {
        Catalogue.Design design = catalogue.design(integer(str(call.body, "design_id"), 0));
        if (design == null) return fail(call, "design_not_found");
        if (owns(call.user, design)) return ok(call, "design_owned", null);
        call.user.designs.add(design.id);
        return ok(call, "design_bought", null);
    }

    /** The standard designs, then the collected ones grouped by category. */
    private Answer myDesigns(Call call) {
        List<Object> groups = new ArrayList<>();
        for (Catalogue.Category category : catalogue.categories) {
            List<Object> designs = catalogue.designs.stream()
                    .filter(d -> d.categoryId == category.id && owns(call.user, d))
                    .map(d -> designJson(d, call.user, call.base)).collect(Collectors.toList());
            if (!designs.isEmpty()) groups.add(group(category.name, designs));
        }
        return ok(call, "success", Map.of("designs", groups));
    }

    private Answer applyFavourite(Call call) {
        Catalogue.Design design = catalogue.design(integer(str(call.body, "design_id"), 0));
        if (design == null) return fail(call, "design_not_found");
        boolean favourite = "1".equals(trim(str(call.body, "is_favourite")));
        if (favourite) call.user.favourites.add(design.id);
        else call.user.favourites.remove(design.id);
        return ok(call, favourite ? "favourite_added" : "favourite_removed", null);
    }

    // endregion

    // region Challenges: progress computed from the user's own counts

    /** LINKED: contacts made; COLLECTER: designs collected beyond the standard ones; INFORMATIC: links filled in. */
    private int count(User user, String type) {
        switch (type.toUpperCase(Locale.ROOT)) {
            case "LINKED":
                return ownMings(user).size();
            case "COLLECTER":
                return (int) user.designs.stream().map(catalogue::design)
                        .filter(d -> d != null && !catalogue.isStandard(d)).count();
            default:
                return ownProfiles(user).stream().mapToInt(p -> p.links.size()).sum();
        }
    }

    private int completedSteps(User user, Catalogue.Challenge challenge) {
        int count = count(user, challenge.type);
        return (int) challenge.steps.stream().filter(s -> count >= s.required).count();
    }

    private String percent(User user, String type) {
        Catalogue.Challenge challenge = catalogue.challengeOfType(type);
        if (challenge == null || challenge.steps.isEmpty()) return "0%";
        int goal = challenge.steps.get(challenge.steps.size() - 1).required;
        return (goal <= 0 ? 100 : Math.min(100, count(user, type) * 100 / goal)) + "%";
    }

    private int challengeUpdate(User user, Catalogue.Challenge challenge) {
        return completedSteps(user, challenge) > user.seenSteps.getOrDefault(challenge.id, 0) ? 1 : 0;
    }

    private Answer challengesList(Call call) {
        List<Object> challenges = new ArrayList<>();
        for (Catalogue.Challenge challenge : catalogue.challenges) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("challenge_caption", challenge.caption);
            item.put("challenge_name", challenge.name);
            item.put("collectDesignCount", percent(call.user, "COLLECTER"));
            item.put("id", challenge.id);
            item.put("infomatikCount", percent(call.user, "INFORMATIC"));
            item.put("linkedCount", percent(call.user, "LINKED"));
            item.put("is_update", challengeUpdate(call.user, challenge));
            challenges.add(item);
        }
        return ok(call, "success", Map.of("challenges", challenges));
    }

    private Answer challengeDetails(Call call) {
        Catalogue.Challenge challenge = catalogue.challenge(integer(str(call.body, "challenge_id"), 0));
        if (challenge == null && str(call.body, "type") != null) challenge = catalogue.challengeOfType(trim(str(call.body, "type")));
        if (challenge == null) return fail(call, "challenge_not_found");
        int count = count(call.user, challenge.type);
        List<Object> steps = new ArrayList<>();
        for (Catalogue.Step step : challenge.steps) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", step.id);
            item.put("horizontal_image", call.base + "/" + Images.path(640, 360, step.color, null));
            item.put("required_counter", step.required);
            item.put("steps", step.text);
            item.put("userCount", count);
            steps.add(item);
        }
        return ok(call, "success", Map.of("challengeDetail", steps));
    }

    /** Clears an "update" dot: DESIGNSTUDIO (a studio was opened) or CHALLENGE (progress was seen); no id clears them all. */
    private Answer updateFlag(Call call) {
        String type = trim(str(call.body, "flag_type"));
        String id = str(call.body, "flag_id");
        if (type.equalsIgnoreCase("DESIGNSTUDIO")) {
            for (Catalogue.Studio studio : catalogue.designStudios) {
                if (isBlank(id) || studio.id == integer(id, 0)) call.user.seenStudios.add(studio.id);
            }
        } else if (type.equalsIgnoreCase("CHALLENGE")) {
            for (Catalogue.Challenge challenge : catalogue.challenges) {
                if (isBlank(id) || challenge.id == integer(id, 0)) {
                    call.user.seenSteps.put(challenge.id, completedSteps(call.user, challenge));
                }
            }
        } else {
            return fail(call, "missing_fields");
        }
        return ok(call, "flag_updated", null);
    }

    private int studioUpdate(User user, Catalogue.Studio studio) {
        return studio.isNew && !user.seenStudios.contains(studio.id) ? 1 : 0;
    }

    // endregion

    // region JSON of the answers (keys as in data/model/response)

    static Map<String, Object> envelope(int code, String message, Object result) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("message", message);
        if (result != null) map.put("result", result);
        return map;
    }

    private Map<String, Object> userJson(User u, String token, String base) {
        Profile current = profiles.get(u.currentProfileId);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", u.id);
        d.put("first_name", u.firstName);
        d.put("last_name", u.lastName);
        d.put("email", u.email);
        d.put("country_code", u.countryCode);
        d.put("phone_number", u.phone);
        d.put("profile_image", current == null ? "" : imageUrl(current, base));
        d.put("is_verified_email", u.verifiedEmail);
        d.put("is_verified_mobile", u.verifiedMobile);
        d.put("city", u.city);
        d.put("area_code", u.areaCode);
        d.put("account_type", u.accountType);
        d.put("social_id", u.socialId);
        d.put("social_type", u.socialType);
        d.put("temp_email", u.tempEmail);
        d.put("email_code", "");
        d.put("language", u.language);
        d.put("is_push_on", u.pushOn);
        d.put("is_profile_change", u.profileChange);
        d.put("is_special_event", u.specialEvent);
        d.put("is_new_design", u.newDesign);
        d.put("is_reminder", u.reminder);
        d.put("is_smart_feature", u.smartFeature);
        d.put("is_auto_connect", u.autoConnect);
        d.put("is_export_phone", u.exportPhone);
        d.put("is_active", 1);
        d.put("is_challenge_update", catalogue.challenges.stream().anyMatch(c -> challengeUpdate(u, c) == 1) ? 1 : 0);
        d.put("is_designstudio_update", catalogue.designStudios.stream().anyMatch(s -> studioUpdate(u, s) == 1) ? 1 : 0);
        d.put("profiles", ownProfilesJson(u, base));
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("responseData", Map.of("userDetail", d));
        user.put("accessToken", token);
        return user;
    }

    private List<Object> ownProfilesJson(User user, String base) {
        return ownProfiles(user).stream().map(p -> profileJson(p, base)).collect(Collectors.toList());
    }

    /** An own profile: id and profile_id are both the profile's id. */
    private Map<String, Object> profileJson(Profile p, String base) {
        return profileJson(p, p.id, false, true, base);
    }

    /** A contact: id is the recent ming id, profile_id the contact's profile, is_favourite the bookmark. */
    private Map<String, Object> mingJson(Ming m, String base) {
        return profileJson(profiles.get(m.profileId), m.id, m.bookmark, false, base);
    }

    private Map<String, Object> profileJson(Profile p, long id, boolean favourite, boolean own, String base) {
        User owner = users.get(p.userId);
        Catalogue.Design design = catalogue.design(p.designId);
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("id", id);
        map.put("profile_image", imageUrl(p, base));
        map.put("profile_id", p.id);
        map.put("account_type", p.accountType);
        map.put("design_id", p.designId);
        map.put("bio", p.bio);
        map.put("job_title", p.jobTitle);
        map.put("shadow_color_code", design == null ? "" : design.shadowColor);
        map.put("user_name", owner.name());
        map.put("is_favourite", favourite ? 1 : 0);
        map.put("city", owner.city);
        map.put("vertical_image", design == null ? "" : base + "/" + Images.path(360, 640, design.color, design.color2));
        map.put("horizontal_image", design == null ? "" : base + "/" + Images.path(640, 360, design.color, design.color2));
        map.put("deeplink_url", base + "/profile/" + p.id);
        map.put("is_current", own && owner.currentProfileId == p.id ? 1 : 0);
        List<Object> links = new ArrayList<>();
        for (Link link : p.links) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", link.id);
            item.put("profile_id", p.id);
            item.put("social_type", link.type);
            item.put("value", link.value);
            links.add(item);
        }
        map.put("social_links", links);
        return map;
    }

    private Map<String, Object> designJson(Catalogue.Design d, User user, String base) {
        Catalogue.Category category = catalogue.category(d.categoryId);
        Profile current = profiles.get(user.currentProfileId);
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("id", d.id);
        map.put("category_id", d.categoryId);
        map.put("category_name", category == null ? "" : category.name);
        map.put("name", d.name);
        map.put("price", d.price);
        if (d.productId != null) map.put("product_id", d.productId);
        map.put("description", d.description);
        map.put("shadow_color_code", d.shadowColor);
        map.put("vertical_image", base + "/" + Images.path(360, 640, d.color, d.color2));
        map.put("horizontal_image", base + "/" + Images.path(640, 360, d.color, d.color2));
        map.put("is_selected_design", current != null && current.designId == d.id ? 1 : 0);
        map.put("is_favourite", user.favourites.contains(d.id) ? 1 : 0);
        map.put("is_purchased", owns(user, d) ? 1 : 0);
        return map;
    }

    private static Map<String, Object> group(String type, List<Object> designs) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("type", type);
        map.put("subtype", designs);
        return map;
    }

    /** The picture's URL in the object store; the app sends the key it uploaded under. */
    private static String imageUrl(Profile p, String base) {
        if (p.imageKey.isEmpty()) return "";
        if (p.imageKey.startsWith("http://") || p.imageKey.startsWith("https://")) return p.imageKey;
        return base + "/s3/" + PROFILE_BUCKET + "/" + p.imageKey;
    }

    // endregion

    // region Helpers

    private Answer ok(Call call, String messageKey, Object result) {
        return answer(1, call.messages.get(messageKey), result == null ? Map.of() : result);
    }

    private Answer fail(Call call, String messageKey) {
        return answer(0, call.messages.get(messageKey), null);
    }

    private static Answer answer(int code, String message, Object result) {
        return new Answer(200, envelope(code, message, result));
    }

    private String newSession(User user, JsonObject body) {
        String token = randomToken();
        sessions.put(token, user.id);
        LocalServer.log("session for user " + user.id + " on " + str(body, "device_type") + " " + str(body, "model_name")
                + " (device token " + str(body, "device_token") + ")");
        return token;
    }

    private String randomToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private User userByEmail(String email) {
        return users.values().stream().filter(u -> u.email.equalsIgnoreCase(email.trim())).findFirst().orElse(null);
    }

    private User userByPhone(String key) {
        return users.values().stream().filter(u -> !u.phone.isEmpty() && phoneKey(u.countryCode, u.phone).equals(key))
                .findFirst().orElse(null);
    }

    private User userBySocial(String type, String id) {
        return users.values().stream().filter(u -> u.socialType.equalsIgnoreCase(type) && u.socialId.equals(id))
                .findFirst().orElse(null);
    }

    /** "+41" and "079 123 45 67" -> "+41791234567": country code with a plus, then the digits without a leading zero. */
    private static String phoneKey(String countryCode, String phone) {
        String code = countryCode == null ? "" : countryCode.replaceAll("[^0-9]", "");
        String digits = phone == null ? "" : phone.replaceAll("[^0-9]", "").replaceFirst("^0+", "");
        return "+" + code + digits;
    }

    private List<Profile> ownProfiles(User user) {
        return profiles.values().stream().filter(p -> p.userId == user.id).collect(Collectors.toList());
    }

    private Profile ownProfile(Call call, String id) {
        Profile profile = profiles.get((long) integer(id, 0));
        return profile != null && profile.userId == call.user.id ? profile : null;
    }

    private List<Ming> ownMings(User user) {
        return mings.values().stream().filter(m -> m.ownerId == user.id).collect(Collectors.toList());
    }

    private Ming ownMing(Call call, String id) {
        Ming ming = mings.get((long) integer(id, 0));
        return ming != null && ming.ownerId == call.user.id ? ming : null;
    }

    /** The owner's contact entry for the profile, made or moved to the top of the recent mings. */
    private Ming meet(long ownerId, long profileId) {
        Ming ming = mings.values().stream().filter(m -> m.ownerId == ownerId && m.profileId == profileId)
                .findFirst().orElse(null);
        if (ming == null) {
            ming = new Ming();
            ming.id = nextMingId++;
            ming.ownerId = ownerId;
            ming.profileId = profileId;
            mings.put(ming.id, ming);
        }
        lastTime = Math.max(lastTime + 1, System.currentTimeMillis());
        ming.time = lastTime;
        return ming;
    }

    private boolean matches(Ming ming, String wanted) {
        Profile p = profiles.get(ming.profileId);
        User owner = users.get(p.userId);
        if (owner.name().toLowerCase(Locale.ROOT).contains(wanted)
                || owner.city.toLowerCase(Locale.ROOT).contains(wanted)
                || p.bio.toLowerCase(Locale.ROOT).contains(wanted)
                || p.jobTitle.toLowerCase(Locale.ROOT).contains(wanted)) return true;
        return p.links.stream().anyMatch(l -> l.value != null && l.value.toLowerCase(Locale.ROOT).contains(wanted));
    }

    private void remember(User user, String text) {
        user.searches.removeIf(s -> s.text.equalsIgnoreCase(text));
        Search search = new Search();
        search.id = nextSearchId++;
        search.text = text;
        search.time = System.currentTimeMillis();
        user.searches.add(0, search);
        while (user.searches.size() > 10) user.searches.remove(user.searches.size() - 1);
    }

    private boolean owns(User user, Catalogue.Design design) {
        return catalogue.isStandard(design) || user.designs.contains(design.id);
    }

    private static int accountType(String value, User user) {
        int type = integer(value, 0);
        return type == 1 || type == 2 ? type : (user.accountType == 2 ? 2 : 1);
    }

    /** The links sent in social_connection; a link keeps its id when it names one of the old links. */
    private List<Link> links(JsonObject body, List<Link> old) {
        List<Link> links = new ArrayList<>();
        if (!body.has("social_connection") || !body.get("social_connection").isJsonArray()) return links;
        JsonArray array = body.getAsJsonArray("social_connection");
        for (JsonElement element : array) {
            if (!element.isJsonObject()) continue;
            JsonObject item = element.getAsJsonObject();
            String type = trim(str(item, "social_type"));
            String value = trim(str(item, "value"));
            if (type.isEmpty() || value.isEmpty()) continue;
            long id = integer(str(item, "id"), 0);
            Link link = new Link();
            link.id = old.stream().anyMatch(l -> l.id == id) ? id : nextLinkId++;
            link.type = type;
            link.value = value;
            links.add(link);
        }
        return links;
    }

    private static final class Page {
        int from, to, hasMore;
    }

    /** page (from 1) and per_page of the request over a list of the given size. */
    private static Page page(JsonObject body, int size) {
        Page page = new Page();
        int number = Math.max(1, integer(str(body, "page"), 1));
        int perPage = Math.max(1, integer(str(body, "per_page"), 10));
        long from = (long) (number - 1) * perPage;
        page.from = (int) Math.min(size, from);
        page.to = (int) Math.min(size, from + perPage);
        page.hasMore = page.to < size ? 1 : 0;
        return page;
    }

    private static int flag(JsonObject body, String key, int current) {
        String value = str(body, key);
        return value == null ? current : ("1".equals(value.trim()) || "true".equalsIgnoreCase(value.trim()) ? 1 : 0);
    }

    static String str(JsonObject body, String key) {
        if (body == null || !body.has(key) || body.get(key).isJsonNull()) return null;
        JsonElement element = body.get(key);
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    private static String trim(String value) {
        return value == null ? "" : value.trim();
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static int integer(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** PBKDF2 with a random salt: "salt:hash", both Base64. */
    private String hash(String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        return Base64.getEncoder().encodeToString(salt) + ":" + Base64.getEncoder().encodeToString(pbkdf2(password, salt));
    }

    private static boolean verify(String password, String stored) {
        String[] parts = stored.split(":");
        byte[] expected = Base64.getDecoder().decode(parts[1]);
        return java.security.MessageDigest.isEqual(expected, pbkdf2(password, Base64.getDecoder().decode(parts[0])));
    }

    private static byte[] pbkdf2(String password, byte[] salt) {
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // endregion
}
