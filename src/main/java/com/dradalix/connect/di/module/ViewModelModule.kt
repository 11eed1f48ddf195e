/*
 * Dagger bindings that make ViewModelFactory the app's ViewModelProvider.Factory. They also add
 * nine view models into a multibound Map<Class, Provider<ViewModel>>, each keyed by its own class
 * through @ViewModelKey. Screens such as HomeActivity pass the factory to ViewModelProvider and
 * ask it for a class. The entry under that key then builds the view model with its constructor
 * dependencies, for example HomeViewModel with an AuthRepository.
 */
package com.dradalix.connect.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dradalix.connect.base.ViewModelFactory
import com.dradalix.connect.di.ViewModelKey
import com.dradalix.connect.ui.HomeViewModel
import com.dradalix.connect.ui.authentication.AuthViewModel
import com.dradalix.connect.ui.home.addressbook.AddressBookViewModel
import com.dradalix.connect.ui.home.challengesoverview.ChallengesViewModel
import com.dradalix.connect.ui.home.chooseyourprofile.ProfileViewModel
import com.dradalix.connect.ui.home.designstudio.DesignStudioViewModel
import com.dradalix.connect.ui.home.mydesigns.designlist.DesignViewModel
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.LinkDetailsViewModel
import com.dradalix.connect.ui.home.settings.generalinfo.CityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Puts every view model into the map that ViewModelFactory reads.
 */
@Module
abstract class ViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun bindHomeViewModel(viewModel: HomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AuthViewModel::class)
    abstract fun bindAuthViewModel(viewModel: AuthViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    abstract fun bindProfileViewModel(viewModel: ProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DesignViewModel::class)
    abstract fun bindDesignViewModel(viewModel: DesignViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LinkDetailsViewModel::class)
    abstract fun bindLinkDetailsViewModel(viewModel: LinkDetailsViewModel): ViewModel

    /**
     * HomeActivity asks for AddressBookViewModel::class, so this entry is the one that serves its
     * recent mings and bookmark calls.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddressBookViewModel::class)
    abstract fun bindAddressBookViewModel(viewModel: AddressBookViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CityViewModel::class)
    abstract fun bindCityViewModel(viewModel: CityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DesignStudioViewModel::class)
    abstract fun bindDesignStudioViewModel(viewModel: DesignStudioViewModel): ViewModel

    /**
     * A new view model needs one more method in this shape. A class with no entry here has no
     * provider in the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChallengesViewModel::class)
    abstract fun bindChallengesViewModel(viewModel: ChallengesViewModel): ViewModel
}
