/*
 * Creates one view model per call to get, picking it by the caseIndex fixed in the constructor.
 * Every case follows the same order: it constructs the view model with what it needs from the
 * root's providers (AppPreferences, UpnpClient, NetworkChecker) or the bindings' owner, then calls
 * initErrorMapper on the bindings, then sets repositorySource from providerTwelve of the bindings'
 * component. An index outside 0 to 9 ends in an AssertionError carrying that index.
 */
package app.component;

import app.device.ConnectedDeviceInfoViewModel;
import app.devices.DevicesViewModel;
import app.devices.scanning.TvListViewModel;
import javax.inject.Provider;
import app.dialog.NetworkChecker;
import app.discovery.DiscoveryViewModel;
import app.dispatch.DispatchViewModel;
import remotetype.ChangeTypeRemoteViewModel;
import app.language.LanguageViewModel;
import app.mirroring.MirroringViewModel;
import app.remote.RemoteViewModel;
import app.settings.AppPreferences;
import app.tv.discovery.TvViewModel;
import app.upnp.UpnpClient;
import data.store.TvEntityStore;
import settings.ui.SettingsViewModel;

public final class ModuleProvider implements Provider<Object> {
  public final int caseIndex;
  public final AppComponent appComponent;
  /**
   * The ViewModelBindings of one view model; it supplies owner, initErrorMapper and the component
   * whose providerTwelve yields the store.
   */
  public final ViewModelBindings featureComponent;

  public ModuleProvider(AppComponent dagger, ViewModelBindings core, int id) {
    this.appComponent = dagger;
    this.featureComponent = core;
    this.caseIndex = id;
  }

  // Each case creates a view model, then attaches the shared TV entity store to it.
  @Override
  public final Object get() {
    switch(this.caseIndex) {
      case 0:
        return (Object) setupAndReturnModule();
      case 1: {
        TvViewModel model = new ConnectedDeviceInfoViewModel();
        this.featureComponent.initErrorMapper();
        // providerTwelve is a DoubleCheck provider, so all view models built from the same root
        // receive one TvEntityStore instance.
        model.repositorySource = (TvEntityStore)this.featureComponent.component.providerTwelve.get();
        return model;
      }
      case 2: {
        // TvListViewModel, like DiscoveryViewModel in case 3, also takes the bindings' owner.
        TvViewModel model = new TvListViewModel(this.featureComponent.owner);
        this.featureComponent.initErrorMapper();
        model.repositorySource = (TvEntityStore)this.featureComponent.component.providerTwelve.get();
        return model;
      }
      case 3: {
        // UpnpClient and NetworkChecker come from this.appComponent, while the store comes from
        // featureComponent.component.
        TvViewModel model = new DiscoveryViewModel((UpnpClient)this.appComponent.providerThirteen.get(), (NetworkChecker)this.appComponent.providerThree.get(), this.featureComponent.owner);
        this.featureComponent.initErrorMapper();
        model.repositorySource = (TvEntityStore)this.featureComponent.component.providerTwelve.get();
        return model;
      }
      case 4: {
        TvViewModel model = new MirroringViewModel();
        this.featureComponent.initErrorMapper();
        model.repositorySource = (TvEntityStore)this.featureComponent.component.providerTwelve.get();
        return model;
      }
      case 5: {
        TvViewModel model = new LanguageViewModel((AppPreferences)this.appComponent.providerTwo.get());
        this.featureComponent.initErrorMapper();
        model.repositorySource = (TvEntityStore)this.featureComponent.component.providerTwelve.get();
        return model;
      }
      case 6: {
        TvViewModel model = new RemoteViewModel();
        this.featureComponent.initErrorMapper();
        model.repositorySource = (TvEntityStore)this.featureComponent.component.providerTwelve.get();
        return model;
      }
      case 7: {
        TvViewModel model = new DispatchViewModel();
        this.featureComponent.initErrorMapper();
        model.repositorySource = (TvEntityStore)this.featureComponent.component.providerTwelve.get();
        return model;
      }
      case 8: {
        // Takes the same two root dependencies as case 3, but without the owner.
        TvViewModel model = new DevicesViewModel((UpnpClient)this.appComponent.providerThirteen.get(), (NetworkChecker)this.appComponent.providerThree.get());
        this.featureComponent.initErrorMapper();
        model.repositorySource = (TvEntityStore)this.featureComponent.component.providerTwelve.get();
        return model;
      }
      case 9: {
        TvViewModel model = new SettingsViewModel((AppPreferences)this.appComponent.providerTwo.get());
        this.featureComponent.initErrorMapper();
        model.repositorySource = (TvEntityStore)this.featureComponent.component.providerTwelve.get();
        return model;
      }
      default:
        // Reached for an index with no case; the index becomes the error's message.
        throw new AssertionError(this.caseIndex);
    }
  }

  /**
   * The whole of case 0: ChangeTypeRemoteViewModel gets AppPreferences from providerTwo, then the
   * error mapper and the store are set up as in the other cases.
   */
  private TvViewModel setupAndReturnModule() {
    AppPreferences pref = (AppPreferences)this.appComponent.providerTwo.get();
    TvViewModel returnedModel = new ChangeTypeRemoteViewModel(pref);
    ViewModelBindings featureDependency = this.featureComponent;
    featureDependency.initErrorMapper();
    returnedModel.repositorySource = (TvEntityStore)featureDependency.component.providerTwelve.get();
    return returnedModel;
  }
}
