/*
 * Maps each message key to an English and a German text in a static table. forLanguage fixes the
 * column once from the header value. get returns that column's text, or the key itself for a key
 * that is not in the table.
 */
package localserver;

import java.util.HashMap;
import java.util.Map;

/**
 * The answers' message texts in the two languages the app offers (LanguageOption: en, de), chosen
 * by the Accept-Language header; any other value gets English, as the app itself does.
 */
final class Messages {

    private static final Map<String, String[]> TEXTS = new HashMap<>();

    private static void put(String key, String en, String de) {
        TEXTS.put(key, new String[]{en, de});
    }

    static {
        put("invalid_api_key", "Invalid API key.", "Ungültiger API-Schlüssel.");
        put("language_missing", "The language header is missing.", "Die Sprachangabe fehlt.");
        put("bad_request", "The request could not be read.", "Die Anfrage konnte nicht gelesen werden.");
        put("unauthorized", "Your session has expired. Please log in again.", "Deine Sitzung ist abgelaufen. Bitte melde dich erneut an.");
        put("unknown_method", "Unknown request.", "Unbekannte Anfrage.");
        put("missing_fields", "Please fill in all required fields.", "Bitte fülle alle Pflichtfelder aus.");
        put("email_taken", "This email address is already registered.", "Diese E-Mail-Adresse ist bereits registriert.");
        put("phone_taken", "This phone number is already registered.", "Diese Telefonnummer ist bereits registriert.");
        put("email_available", "This email address is available.", "Diese E-Mail-Adresse ist verfügbar.");
        put("phone_available", "This phone number is available.", "Diese Telefonnummer ist verfügbar.");
        put("signed_up", "Your account has been created.", "Dein Konto wurde erstellt.");
        put("logged_in", "Logged in successfully.", "Erfolgreich angemeldet.");
        put("invalid_login", "Invalid email or password.", "E-Mail oder Passwort ist falsch.");
        put("social_not_registered", "This account is not registered yet. Please sign up.", "Dieses Konto ist noch nicht registriert. Bitte registriere dich.");
        put("social_taken", "This social account is already registered.", "Dieses Konto ist bereits registriert.");
        put("logged_out", "Logged out successfully.", "Erfolgreich abgemeldet.");
        put("reset_sent", "We have sent you a link to reset your password.", "Wir haben dir einen Link zum Zurücksetzen deines Passworts gesendet.");
        put("email_unknown", "No account is registered with this email address.", "Mit dieser E-Mail-Adresse ist kein Konto registriert.");
        put("invalid_token", "This reset link is invalid or has already been used.", "Dieser Link ist ungültig oder wurde bereits verwendet.");
        put("password_reset", "Your password has been reset.", "Dein Passwort wurde zurückgesetzt.");
        put("password_short", "The password must have at least 6 characters.", "Das Passwort muss mindestens 6 Zeichen haben.");
        put("password_wrong", "The current password is wrong.", "Das aktuelle Passwort ist falsch.");
        put("password_mismatch", "The passwords do not match.", "Die Passwörter stimmen nicht überein.");
        put("password_changed", "Your password has been changed.", "Dein Passwort wurde geändert.");
        put("otp_sent", "We have sent a verification code to your phone.", "Wir haben dir einen Bestätigungscode gesendet.");
        put("otp_verified", "Your phone number has been verified.", "Deine Telefonnummer wurde bestätigt.");
        put("otp_invalid", "The verification code is wrong.", "Der Bestätigungscode ist falsch.");
        put("phone_not_verified", "Please verify the phone number first.", "Bitte bestätige zuerst die Telefonnummer.");
        put("phone_updated", "Your phone number has been updated.", "Deine Telefonnummer wurde aktualisiert.");
        put("email_code_sent", "We have sent a verification code to your email address.", "Wir haben dir einen Bestätigungscode per E-Mail gesendet.");
        put("email_verified", "Your email address has been verified.", "Deine E-Mail-Adresse wurde bestätigt.");
        put("email_code_invalid", "The verification code is wrong.", "Der Bestätigungscode ist falsch.");
        put("account_type_set", "Your account type has been saved.", "Deine Kontoart wurde gespeichert.");
        put("account_type_invalid", "Unknown account type.", "Unbekannte Kontoart.");
        put("saved", "Your changes have been saved.", "Deine Änderungen wurden gespeichert.");
        put("language_changed", "The language has been changed.", "Die Sprache wurde geändert.");
        put("notifications_saved", "Your notification settings have been saved.", "Deine Benachrichtigungseinstellungen wurden gespeichert.");
        put("success", "Success.", "Erfolgreich.");
        put("profile_created", "Your profile has been created.", "Dein Profil wurde erstellt.");
        put("profile_updated", "Your profile has been updated.", "Dein Profil wurde aktualisiert.");
        put("profile_deleted", "Your profile has been deleted.", "Dein Profil wurde gelöscht.");
        put("profile_last", "You cannot delete your only profile.", "Du kannst dein einziges Profil nicht löschen.");
        put("profile_image_updated", "Your profile picture has been updated.", "Dein Profilbild wurde aktualisiert.");
        put("profile_not_found", "Profile not found.", "Profil nicht gefunden.");
        put("current_profile_set", "Your current profile has been changed.", "Dein aktuelles Profil wurde geändert.");
        put("design_not_found", "Design not found.", "Design nicht gefunden.");
        put("design_not_owned", "You do not own this design yet.", "Dieses Design gehört dir noch nicht.");
        put("design_bought", "The design has been added to your designs.", "Das Design wurde zu deinen Designs hinzugefügt.");
        put("design_owned", "You already own this design.", "Dieses Design gehört dir bereits.");
        put("favourite_added", "Added to your favourites.", "Zu deinen Favoriten hinzugefügt.");
        put("favourite_removed", "Removed from your favourites.", "Aus deinen Favoriten entfernt.");
        put("studio_not_found", "Design studio not found.", "Designstudio nicht gefunden.");
        put("challenge_not_found", "Challenge not found.", "Challenge nicht gefunden.");
        put("flag_updated", "Updated.", "Aktualisiert.");
        put("ming_added", "You are now connected.", "Ihr seid jetzt verbunden.");
        put("ming_self", "You cannot connect with yourself.", "Du kannst dich nicht mit dir selbst verbinden.");
        put("ming_not_found", "Contact not found.", "Kontakt nicht gefunden.");
        put("ming_deleted", "The contact has been deleted.", "Der Kontakt wurde gelöscht.");
        put("no_current_profile", "Please create a profile first.", "Bitte erstelle zuerst ein Profil.");
        put("request_sent", "Your connection request has been sent.", "Deine Verbindungsanfrage wurde gesendet.");
        put("bookmark_added", "Contact bookmarked.", "Kontakt gemerkt.");
        put("bookmark_removed", "Bookmark removed.", "Merkzeichen entfernt.");
        put("no_recent_mings", "No recent connections yet.", "Noch keine Verbindungen.");
        put("no_contacts", "No contact found.", "Kein Kontakt gefunden.");
        put("no_search_history", "No recent searches.", "Keine letzten Suchen.");
        put("search_removed", "The search has been removed.", "Die Suche wurde entfernt.");
        put("search_not_found", "Search not found.", "Suche nicht gefunden.");
        put("no_suggestions", "No suggestions.", "Keine Vorschläge.");
    }

    private final int index;

    private Messages(int index) {
        this.index = index;
    }

    static Messages forLanguage(String language) {
        return new Messages(language != null && language.trim().toLowerCase().startsWith("de") ? 1 : 0);
    }

    /** The ISO code of the chosen language. */
    String language() {
        return index == 1 ? "de" : "en";
    }

    String get(String key) {
        String[] texts = TEXTS.get(key);
        return texts == null ? key : texts[index];
    }
}
