/*
 * Dagger component with @PerActivity scope that injects activities and creates fragment and dialog
 * subcomponents. It depends on ApplicationComponent, so it sees only the bindings that component
 * exposes through provision methods, plus ActivityModule's bindings and the bound BaseActivity.
 * The builder must receive both the activity and the application component before build(), or
 * Dagger's generated build() throws IllegalStateException.
 */
package com.dradalix.connect.di.component

import com.dradalix.connect.base.base.BaseActivity
import com.dradalix.connect.base.manager.Navigator
import com.dradalix.connect.di.PerActivity
import com.dradalix.connect.di.module.ActivityModule
import com.dradalix.connect.di.module.DialogFragmentModule
import com.dradalix.connect.di.module.FragmentModule
import com.dradalix.connect.ui.IsolatedActivity
import com.dradalix.connect.ui.SplashActivity
import com.dradalix.connect.ui.authentication.AuthenticationActivity
import com.dradalix.connect.ui.home.HomeActivity
import com.dradalix.connect.util.socialmedia.LoginWithLinkedInActivity
import com.dradalix.connect.util.socialmedia.TwitchActivity
import dagger.BindsInstance
import dagger.Component

@PerActivity
@Component(dependencies = [ApplicationComponent::class],
    modules = [(ActivityModule::class)])
interface ActivityComponent {
    fun activity(): BaseActivity
    fun navigator(): Navigator

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun bindActivity(activity: BaseActivity): Builder

        fun bindApplicationComponent(component: ApplicationComponent): Builder

        fun build(): ActivityComponent
    }


    fun inject(activity: IsolatedActivity)

    fun inject(activity: SplashActivity)

    fun inject(activity: AuthenticationActivity)

    fun inject(activity: HomeActivity)

    fun inject(loginWithLinkedInActivity: LoginWithLinkedInActivity)

    fun inject(twitchActivity: TwitchActivity)

    /**
     * Subcomponents created here inherit every binding of this graph, including those reached
     * through ApplicationComponent's provision methods.
     */
    fun plus(dialogFragmentModule: DialogFragmentModule): DialogFragmentComponent

    fun plus(fragmentModule: FragmentModule): FragmentComponent
}
