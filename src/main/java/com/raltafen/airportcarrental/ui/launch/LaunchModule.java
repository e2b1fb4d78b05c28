/*
 * Gathers the injector modules of the six launch and sign-in fragments, so that including this one
 * module lets each of them be injected.
 */
package com.raltafen.airportcarrental.ui.launch;

import com.raltafen.airportcarrental.ui.launch.recover.RecoverFragment;
import com.raltafen.airportcarrental.ui.launch.register.RegisterFragment;
import com.raltafen.airportcarrental.ui.launch.signin.SigninFragment;
import com.raltafen.airportcarrental.ui.launch.signin.SigninOnlyFragment;
import com.raltafen.airportcarrental.ui.launch.start.StartFragment1;
import com.raltafen.airportcarrental.ui.launch.start.StartFragment2;

/**
 * Has no bindings of its own; all of them come from the included modules.
 */
@dagger.Module(includes = {
    RecoverFragment.Module.class,
    RegisterFragment.Module.class,
    SigninFragment.Module.class,
    SigninOnlyFragment.Module.class,
    StartFragment1.Module.class,
    StartFragment2.Module.class
})
public abstract class LaunchModule {

}
