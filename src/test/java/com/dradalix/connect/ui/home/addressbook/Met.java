package com.dradalix.connect.ui.home.addressbook;

import com.dradalix.connect.AppDriver;
import com.dradalix.connect.base.base.APILiveData;
import com.dradalix.connect.data.model.request.AddRecentMingsRequest;
import com.dradalix.connect.data.model.request.CreateProfileRequest;
import com.dradalix.connect.data.model.request.DeleteProfileRequest;
import com.dradalix.connect.data.model.request.SocialConnection;
import com.dradalix.connect.data.model.response.User;
import com.dradalix.connect.data.model.response.UserProfiles;
import com.dradalix.connect.data.pojo.DataWrapper;
import com.dradalix.connect.data.pojo.ResponseBody;
import com.dradalix.connect.di.Injector;
import com.dradalix.connect.ui.home.HomeSession;
import com.dradalix.connect.ui.home.chooseyourprofile.ProfileViewModel;

import java.io.IOException;
import java.util.Arrays;

/**
 * People the user has met: each signs up and builds a profile through the app's ProfileViewModel,
 * and the user adds it with add-recent-ming through the app's AddressBookViewModel, as pairing does.
 */
final class Met {
    private Met() {
    }

    /** A signed-up user, signed in, with no profile yet. */
    static User user(String first, String last) throws IOException {
        return HomeSession.signUp(first, last, "Bern", false);
    }

    /** A user with one profile of the account type ("1" private, "2" business) holding these links. */
    static User person(String first, String last, String accountType, SocialConnection... links) throws IOException {
        User user = user(first, last);
        ProfileViewModel profiles = viewModel(ProfileViewModel.class);
        profiles.getStandardDesigns();
        Long design = answer(profiles.getGetStandardDesignsLiveData()).getData().getDesigns().get(0).getId();
        CreateProfileRequest request = new CreateProfileRequest();
        request.setDesignId(String.valueOf(design));
        request.setAccountType(accountType);
        request.setBio(first + " bio");
        request.setJobTitle(first + " job");
        request.setSocialConnection(Arrays.asList(links));
        profiles.createProfile(request);
        answer(profiles.getCreateProfileLiveData());
        return user;
    }

    static SocialConnection link(String type, String value) {
        return new SocialConnection(0, 0, type, value, null, 0, false);
    }

    /** The owner meets the contact's profile (add-recent-ming); the owner stays signed in. */
    static UserProfiles meet(User owner, User contact) {
        AppDriver.signIn(contact);
        ProfileViewModel profiles = viewModel(ProfileViewModel.class);
        profiles.getProfile();
        UserProfiles profile = answer(profiles.getGetProfileLiveData()).getData().getUserProfiles().get(0);
        AppDriver.signIn(owner);
        AddressBookViewModel book = viewModel(AddressBookViewModel.class);
        book.addRecentMing(new AddRecentMingsRequest(
                (int) contact.getResponseData().getUserDetail().getId(), profile.getProfile_id(), null, null));
        return answer(book.getAddRecentMingsLiveData()).getData().getUserProfiles();
    }

    /** The user replaces the links of the first profile with these (edit-profile); the user stays signed in. */
    static void editLinks(User user, SocialConnection... links) {
        AppDriver.signIn(user);
        ProfileViewModel profiles = viewModel(ProfileViewModel.class);
        profiles.getProfile();
        UserProfiles profile = answer(profiles.getGetProfileLiveData()).getData().getUserProfiles().get(0);
        profiles.editProfile(new CreateProfileRequest(null, null, null, null, null,
                String.valueOf(profile.getProfile_id()), Arrays.asList(links)));
        answer(profiles.getEditProfileLiveData());
    }

    /** The signed-in user removes the contact (delete-profile with its recent ming id). */
    static void remove(UserProfiles contact) {
        ProfileViewModel profiles = viewModel(ProfileViewModel.class);
        profiles.deleteProfile(new DeleteProfileRequest(null, String.valueOf(contact.getId())));
        answer(profiles.getDeleteProfileLiveData());
    }

    private static <T extends androidx.lifecycle.ViewModel> T viewModel(Class<T> type) {
        return Injector.INSTANCE.getApplicationComponent().provideViewModelFactory().create(type);
    }

    /** Waits for the call's answer and requires code 1. */
    private static <T> ResponseBody<T> answer(APILiveData<T> data) {
        AppDriver.until(() -> data.getValue() != null);
        DataWrapper<T> value = data.getValue();
        if (value == null || value.getResponseBody() == null || value.getResponseBody().getResponseCode() != 1) {
            throw new AssertionError("call failed: " + value);
        }
        return value.getResponseBody();
    }
}
