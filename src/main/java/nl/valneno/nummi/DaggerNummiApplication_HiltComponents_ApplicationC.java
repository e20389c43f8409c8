/*
 * Builds and hands out the app's object graph as a tree of components. The application-wide root
 * owns the modules and a set of lazily created shared objects. Below it sit activity-retained,
 * activity, fragment, view-with-fragment, view and service levels, each made through its own
 * builder. Every level is a non-static inner class, so it reaches the root's modules and shared
 * objects through the enclosing instance, and one injection can mix fresh helpers with app-wide
 * singletons. Shared objects are memoized per field under a per-field lock, while most controllers
 * and utilities are constructed anew on each request. ViewModel assisted factories are exposed as
 * a name-keyed map of lazy providers, which both the activity and fragment levels wrap in a
 * ViewModelProvider.Factory.
 */
package nl.valneno.nummi;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import nl.valneno.nummi.adapter.ContactsLoader;
import nl.valneno.nummi.controllers.BattleController;
import nl.valneno.nummi.controllers.ChatController;
import nl.valneno.nummi.controllers.FriendController;
import nl.valneno.nummi.controllers.GameController;
import nl.valneno.nummi.controllers.HistoryController;
import nl.valneno.nummi.controllers.PushController;
import nl.valneno.nummi.controllers.UserController;
import nl.valneno.nummi.data.UserRepository;
import nl.valneno.nummi.factory.AdFactory;
import nl.valneno.nummi.factory.BundleFactory;
import nl.valneno.nummi.factory.DateFactory;
import nl.valneno.nummi.factory.DialogFactory;
import nl.valneno.nummi.factory.OpponentFactory;
import nl.valneno.nummi.factory.SharedPreferencesFactory;
import nl.valneno.nummi.factory.SuggestionFactory;
import nl.valneno.nummi.factory.SystemStringFactory;
import nl.valneno.nummi.fcm.Registration;
import nl.valneno.nummi.fragments.AccountFragment;
import nl.valneno.nummi.fragments.AccountFragment_MembersInjector;
import nl.valneno.nummi.fragments.AddFriendFragment;
import nl.valneno.nummi.fragments.AddFriendFragment_MembersInjector;
import nl.valneno.nummi.fragments.BattleFragment;
import nl.valneno.nummi.fragments.BattleFragment_MembersInjector;
import nl.valneno.nummi.fragments.BlockUserFragment;
import nl.valneno.nummi.fragments.BlockUserFragment_MembersInjector;
import nl.valneno.nummi.fragments.ChatFragment;
import nl.valneno.nummi.fragments.ChatFragment_MembersInjector;
import nl.valneno.nummi.fragments.EditBackgroundFragment;
import nl.valneno.nummi.fragments.EditBackgroundFragment_MembersInjector;
import nl.valneno.nummi.fragments.EmailLoginBottomSheetFragment;
import nl.valneno.nummi.fragments.EmailLoginBottomSheetFragment_MembersInjector;
import nl.valneno.nummi.fragments.FacebookFriendsFragment;
import nl.valneno.nummi.fragments.FacebookFriendsFragment_MembersInjector;
import nl.valneno.nummi.fragments.FriendsFragment;
import nl.valneno.nummi.fragments.FriendsFragment_MembersInjector;
import nl.valneno.nummi.fragments.GameFragment;
import nl.valneno.nummi.fragments.GameFragment_MembersInjector;
import nl.valneno.nummi.fragments.GameStartFragment;
import nl.valneno.nummi.fragments.GameStartFragment_MembersInjector;
import nl.valneno.nummi.fragments.GamesFragment;
import nl.valneno.nummi.fragments.GamesFragment_MembersInjector;
import nl.valneno.nummi.fragments.ImportContactsFragment;
import nl.valneno.nummi.fragments.ImportContactsFragment_MembersInjector;
import nl.valneno.nummi.fragments.InviteMailFragment;
import nl.valneno.nummi.fragments.InviteMailFragment_MembersInjector;
import nl.valneno.nummi.fragments.LoginFragment;
import nl.valneno.nummi.fragments.LoginFragment_MembersInjector;
import nl.valneno.nummi.fragments.OptionsFragment;
import nl.valneno.nummi.fragments.OptionsFragment_MembersInjector;
import nl.valneno.nummi.fragments.PasswordResetFragment;
import nl.valneno.nummi.fragments.ProfileDetailFragment;
import nl.valneno.nummi.fragments.ProfileDetailFragment_MembersInjector;
import nl.valneno.nummi.fragments.SearchFriendFragment;
import nl.valneno.nummi.fragments.SearchFriendFragment_MembersInjector;
import nl.valneno.nummi.fragments.SignupFragment;
import nl.valneno.nummi.fragments.SignupFragment_MembersInjector;
import nl.valneno.nummi.fragments.SuggestionBottomSheetFragment;
import nl.valneno.nummi.fragments.SuggestionBottomSheetFragment_MembersInjector;
import nl.valneno.nummi.fragments.WelcomeFragment;
import nl.valneno.nummi.fragments.WelcomeFragment_MembersInjector;
import nl.valneno.nummi.models.Me;
import nl.valneno.nummi.modules.FacebookModule;
import nl.valneno.nummi.modules.FacebookModule_CallbackFactory;
import nl.valneno.nummi.modules.FacebookModule_LoginManagerFactory;
import nl.valneno.nummi.modules.FirebaseModule;
import nl.valneno.nummi.modules.FirebaseModule_AnalyticsFactory;
import nl.valneno.nummi.modules.FirebaseModule_DynamicLinksFactory;
import nl.valneno.nummi.modules.FirebaseModule_GoogleSignInClientFactory;
import nl.valneno.nummi.modules.FirebaseModule_RemoteConfigFactory;
import nl.valneno.nummi.modules.ServiceModule;
import nl.valneno.nummi.modules.ServiceModule_BattleServiceFactory;
import nl.valneno.nummi.modules.ServiceModule_ChatServiceFactory;
import nl.valneno.nummi.modules.ServiceModule_FriendServiceFactory;
import nl.valneno.nummi.modules.ServiceModule_GameServiceFactory;
import nl.valneno.nummi.modules.ServiceModule_HistoryServiceFactory;
import nl.valneno.nummi.modules.ServiceModule_PushServiceFactory;
import nl.valneno.nummi.modules.ServiceModule_UserServiceFactory;
import nl.valneno.nummi.modules.SingletonModule;
import nl.valneno.nummi.modules.SingletonModule_CreateRateAppHelperFactory;
import nl.valneno.nummi.modules.SingletonModule_MeFactory;
import nl.valneno.nummi.util.Analytics;
import nl.valneno.nummi.util.DynamicLinkUtil;
import nl.valneno.nummi.util.GameAdHelper;
import nl.valneno.nummi.util.GameSettingsRepository;
import nl.valneno.nummi.util.GamesRecyclerViewHelper;
import nl.valneno.nummi.util.GoogleAccountUtil;
import nl.valneno.nummi.util.ImagePersistenceUtil;
import nl.valneno.nummi.util.IntentFactory;
import nl.valneno.nummi.util.InvitationUtil;
import nl.valneno.nummi.util.NewFeatureUtil;
import nl.valneno.nummi.util.PermissionUtil;
import nl.valneno.nummi.util.RateAppHelper;
import nl.valneno.nummi.util.RemoteConfig;
import nl.valneno.nummi.util.RewardedAdPreferences;
import nl.valneno.nummi.util.SnackbarUtil;
import nl.valneno.nummi.util.SuggestionUtil;
import nl.valneno.nummi.util.UserAccountHelper;
import nl.valneno.nummi.util.UserInputValidator;
import nl.valneno.nummi.viewmodels.AccountViewModel_AssistedFactory;
import nl.valneno.nummi.viewmodels.AccountViewModel_AssistedFactory_Factory;
import nl.valneno.nummi.viewmodels.AddFriendActivityViewModel_AssistedFactory;
import nl.valneno.nummi.viewmodels.AddFriendActivityViewModel_AssistedFactory_Factory;
import nl.valneno.nummi.viewmodels.AddFriendViewModel_AssistedFactory;
import nl.valneno.nummi.viewmodels.AddFriendViewModel_AssistedFactory_Factory;
import nl.valneno.nummi.viewmodels.AvatarViewModel_AssistedFactory;
import nl.valneno.nummi.viewmodels.AvatarViewModel_AssistedFactory_Factory;
import nl.valneno.nummi.viewmodels.BattleViewModel_AssistedFactory;
import nl.valneno.nummi.viewmodels.BattleViewModel_AssistedFactory_Factory;
import nl.valneno.nummi.viewmodels.BlockUserViewModel_AssistedFactory;
import nl.valneno.nummi.viewmodels.BlockUserViewModel_AssistedFactory_Factory;
import nl.valneno.nummi.viewmodels.ChatViewModel_AssistedFactory;
import nl.valneno.nummi.viewmodels.ChatViewModel_AssistedFactory_Factory;
import nl.valneno.nummi.viewmodels.CustomizeTileViewModel_AssistedFactory;
import nl.valneno.nummi.viewmodels.CustomizeTileViewModel_AssistedFactory_Factory;
import nl.valneno.nummi.viewmodels.FacebookFriendsViewModel_AssistedFactory;
import nl.valneno.nummi.viewmodels.FacebookFriendsViewModel_AssistedFactory_Factory;
import nl.valneno.nummi.viewmodels.FriendsViewModel_AssistedFactory;
import nl.valneno.nummi.viewmodels.FriendsViewModel_AssistedFactory_Factory;
import nl.valneno.nummi.viewmodels.GameRulesViewModel_AssistedFactory;
import nl.valneno.nummi.viewmodels.GameRulesViewModel_AssistedFactory_Factory;
import nl.valneno.nummi.viewmodels.GameStartViewModel_AssistedFactory;
import nl.valneno.nummi.viewmodels.GameStartViewModel_AssistedFactory_Factory;
import nl.valneno.nummi.viewmodels.GameViewModel_AssistedFactory;
import nl.valneno.nummi.viewmodels.GameViewModel_AssistedFactory_Factory;
import nl.valneno.nummi.viewmodels.GamesFragmentViewModel_AssistedFactory;
import nl.valneno.nummi.viewmodels.GamesFragmentViewModel_AssistedFactory_Factory;
import nl.valneno.nummi.viewmodels.ImportContactsViewModel_AssistedFactory;
import nl.valneno.nummi.viewmodels.ImportContactsViewModel_AssistedFactory_Factory;
import nl.valneno.nummi.viewmodels.InviteMailViewModel_AssistedFactory;
import nl.valneno.nummi.viewmodels.InviteMailViewModel_AssistedFactory_Factory;
import nl.valneno.nummi.viewmodels.LoginViewModel_AssistedFactory;
import nl.valneno.nummi.viewmodels.LoginViewModel_AssistedFactory_Factory;
import nl.valneno.nummi.viewmodels.MainActivityViewModel_AssistedFactory;
import nl.valneno.nummi.viewmodels.MainActivityViewModel_AssistedFactory_Factory;
import nl.valneno.nummi.viewmodels.NewFeatureViewModel_AssistedFactory;
import nl.valneno.nummi.viewmodels.NewFeatureViewModel_AssistedFactory_Factory;
import nl.valneno.nummi.viewmodels.OptionsViewModel_AssistedFactory;
import nl.valneno.nummi.viewmodels.OptionsViewModel_AssistedFactory_Factory;
import nl.valneno.nummi.viewmodels.PasswordResetViewModel_AssistedFactory;
import nl.valneno.nummi.viewmodels.PasswordResetViewModel_AssistedFactory_Factory;
import nl.valneno.nummi.viewmodels.ProfileDetailViewModel_AssistedFactory;
import nl.valneno.nummi.viewmodels.ProfileDetailViewModel_AssistedFactory_Factory;
import nl.valneno.nummi.viewmodels.RankingViewModel_AssistedFactory;
import nl.valneno.nummi.viewmodels.RankingViewModel_AssistedFactory_Factory;
import nl.valneno.nummi.viewmodels.RecruitFriendViewModel_AssistedFactory;
import nl.valneno.nummi.viewmodels.RecruitFriendViewModel_AssistedFactory_Factory;
import nl.valneno.nummi.viewmodels.SearchFriendsViewModel_AssistedFactory;
import nl.valneno.nummi.viewmodels.SearchFriendsViewModel_AssistedFactory_Factory;
import nl.valneno.nummi.viewmodels.SignupViewModel_AssistedFactory;
import nl.valneno.nummi.viewmodels.SignupViewModel_AssistedFactory_Factory;
import nl.valneno.nummi.viewmodels.StartGameViewModel_AssistedFactory;
import nl.valneno.nummi.viewmodels.StartGameViewModel_AssistedFactory_Factory;
import nl.valneno.nummi.viewmodels.StartViewModel_AssistedFactory;
import nl.valneno.nummi.viewmodels.StartViewModel_AssistedFactory_Factory;
import nl.valneno.nummi.viewmodels.WelcomeViewModel_AssistedFactory;
import nl.valneno.nummi.viewmodels.WelcomeViewModel_AssistedFactory_Factory;

/**
 * Root of the component tree. It keeps the five modules for the component's lifetime and seven
 * memoized singletons: Me, UserRepository, Analytics, FirebaseRemoteConfig, RemoteConfig,
 * RateAppHelper and GoogleSignInClient. It also caches three provider objects that lower levels
 * pass into ViewModel factories. Each singleton field starts as its own MemoizedSentinel and is
 * replaced by the real object on first use, so reading a field tells whether that binding has been
 * created yet. Instances come only from builder(), because the constructor is private.
 */
public final class DaggerNummiApplication_HiltComponents_ApplicationC
    extends NummiApplication_HiltComponents.ApplicationC {
  /**
   * Read only by the fragment level, where it supplies the login manager to the Facebook-friends
   * and options fragments and the callback manager to the Facebook-friends fragment.
   */
  private final FacebookModule facebookModule;

  /**
   * Source of the Analytics wrapper, the FirebaseRemoteConfig, the Google sign-in client and the
   * dynamic-links object that DynamicLinkUtil wraps at activity level.
   */
  private final FirebaseModule firebaseModule;

  /**
   * The one module the builder insists on; every Context and Application handed to modules,
   * IntentFactory and the ViewModel factories is drawn from it.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Used for exactly two bindings here: creating Me and creating RateAppHelper, both memoized in
   * fields below.
   */
  private final SingletonModule singletonModule;

  /**
   * Set lazily by getMeProvider and then reused; its get() goes through the root switch to me(),
   * so every ViewModel factory that holds it sees the same Me.
   */
  private volatile Provider<Me> meProvider;

  /**
   * Lazily set by getUserRepositoryProvider; get() returns the memoized repository rather than a
   * new one, unlike the controller providers at activity level.
   */
  private volatile Provider<UserRepository> userRepositoryProvider;

  /**
   * Caches only the provider object; each get() still builds a new PushController through
   * pushController().
   */
  private volatile Provider<PushController> pushControllerProvider;

  /**
   * Holds the sentinel until me() first completes, then the Me instance for good. The sentinel
   * object doubles as the lock for this one binding, so creating Me never blocks creation of
   * unrelated singletons such as Analytics.
   */
  private volatile Object me = new MemoizedSentinel();

  /**
   * Filled on the first userRepository() call, whether that call comes directly from an injection
   * or through the root provider with id 1.
   */
  private volatile Object userRepository = new MemoizedSentinel();

  private volatile Object analytics = new MemoizedSentinel();

  /**
   * Kept separate from remoteConfig so the raw Firebase object is created once and wrapped once;
   * RemoteConfig is its only consumer here.
   */
  private volatile Object firebaseRemoteConfig = new MemoizedSentinel();

  private volatile Object remoteConfig = new MemoizedSentinel();

  private volatile Object rateAppHelper = new MemoizedSentinel();

  private volatile Object googleSignInClient = new MemoizedSentinel();

  /**
   * Called again each time a controller is built, e.g. every getGameController() asks it for a
   * game service; whether those services are shared depends on the module, not on this class.
   */
  private final ServiceModule serviceModule;

  /**
   * Only stores the module references. No binding is created here; every object is built on first
   * request, so the cost of building the graph is paid piece by piece as activities and fragments
   * inject.
   */
  private DaggerNummiApplication_HiltComponents_ApplicationC(
      ApplicationContextModule applicationContextModuleParam,
      FacebookModule facebookModuleParam,
      FirebaseModule firebaseModuleParam,
      ServiceModule serviceModuleParam,
      SingletonModule singletonModuleParam) {
    this.facebookModule = facebookModuleParam;
    this.firebaseModule = firebaseModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    this.singletonModule = singletonModuleParam;
    this.serviceModule = serviceModuleParam;
  }

  /**
   * Entry point for creating the root; the constructor is private, so all modules pass through the
   * Builder's null checks and defaults.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Singletons are created lazily once, using double-checked locking on the sentinel.
  private Me me() {
    // One volatile read serves the fast path; after the first creation the field holds Me and the
    // method returns without locking. If two threads both see the sentinel, both lock on it; the
    // first creates Me and stores it, and the second then re-reads the field inside the lock,
    // finds Me rather than the sentinel, and skips creation. Without that second read each waiting
    // thread would build its own Me.
    Object localInstance = me;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = me;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = SingletonModule_MeFactory.me(singletonModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          // reentrantCheck throws if the field was already set to a different object while this
          // creation ran, which can only happen when building Me re-enters this same binding;
          // otherwise it returns the new instance, which the volatile write then publishes.
          me = DoubleCheck.reentrantCheck(me, localInstance);
        }
      }
    }
    // The cast holds because the field is only ever assigned the module's result.
    return (Me) localInstance;
  }

  /**
   * Unscoped: every call makes a new PushController around a push service from the service module.
   * It is reached from OnUpgradeReceiver injection and from root provider id 0, which the
   * AccountViewModel factory receives.
   */
  private PushController pushController() {
    return new PushController(ServiceModule_PushServiceFactory.pushService(serviceModule));
  }

  /**
   * The provider is created on first call and kept in a volatile field without locking. Two racing
   * threads may each make one, and one write wins; either works the same because the provider
   * carries nothing but its id. The same pattern is used by every provider getter in this file.
   */
  private Provider<PushController> getPushControllerProvider() {
    Provider<PushController> pushControllerProvider = this.pushControllerProvider;
    if (pushControllerProvider == null) {
      pushControllerProvider = new SwitchingProvider<>(0);
      this.pushControllerProvider = pushControllerProvider;
    }
    return pushControllerProvider;
  }

  /**
   * Only used to build UserRepository. The activity level has its own getUserController, which
   * also makes a new controller per call.
   */
  private UserController userController() {
    return new UserController(ServiceModule_UserServiceFactory.userService(serviceModule));
  }

  /**
   * While this method holds the repository's sentinel lock it calls me(), which may take Me's
   * lock. me() itself takes no other lock, so the two locks are always taken in that order and
   * cannot wait on each other.
   */
  private UserRepository userRepository() {
    Object localInstance = userRepository;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = userRepository;
        if (localInstance instanceof MemoizedSentinel) {
          // The UserController made here is baked into the singleton repository and kept for its
          // lifetime, independent of the new controllers handed out elsewhere. userController()
          // runs before me() because Java evaluates arguments left to right.
          localInstance = new UserRepository(userController(), me());
          userRepository = DoubleCheck.reentrantCheck(userRepository, localInstance);
        }
      }
    }
    return (UserRepository) localInstance;
  }

  /**
   * Id 1 selects the userRepository() case in the root switch, so every holder of this provider
   * gets the one repository.
   */
  private Provider<UserRepository> getUserRepositoryProvider() {
    Provider<UserRepository> userRepositoryProvider = this.userRepositoryProvider;
    if (userRepositoryProvider == null) {
      userRepositoryProvider = new SwitchingProvider<>(1);
      this.userRepositoryProvider = userRepositoryProvider;
    }
    return userRepositoryProvider;
  }

  /**
   * Id 2 selects me() in the root switch; the AssistedFactories for FacebookFriends, Game and
   * GamesFragment receive this provider instead of Me itself, and Me is created only when one of
   * them first calls get().
   */
  private Provider<Me> getMeProvider() {
    Provider<Me> meProvider = this.meProvider;
    if (meProvider == null) {
      meProvider = new SwitchingProvider<>(2);
      this.meProvider = meProvider;
    }
    return meProvider;
  }

  /**
   * The SystemStringFactory and BundleFactory are created once and passed in only during this
   * first creation; later calls return the stored Analytics and make no new factories.
   */
  private Analytics analytics() {
    Object localInstance = analytics;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = analytics;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = FirebaseModule_AnalyticsFactory.analytics(firebaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), new SystemStringFactory(), new BundleFactory());
          analytics = DoubleCheck.reentrantCheck(analytics, localInstance);
        }
      }
    }
    return (Analytics) localInstance;
  }

  /**
   * Needs only the Firebase module and no Context. Its first call normally comes from
   * remoteConfig(), while that method holds its own lock.
   */
  private FirebaseRemoteConfig firebaseRemoteConfig() {
    Object localInstance = firebaseRemoteConfig;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = firebaseRemoteConfig;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = FirebaseModule_RemoteConfigFactory.remoteConfig(firebaseModule);
          firebaseRemoteConfig = DoubleCheck.reentrantCheck(firebaseRemoteConfig, localInstance);
        }
      }
    }
    return (FirebaseRemoteConfig) localInstance;
  }

  /**
   * Creating RemoteConfig first forces firebaseRemoteConfig(), so the wrapper and the raw Firebase
   * object are created together and stay paired, one of each.
   */
  private RemoteConfig remoteConfig() {
    Object localInstance = remoteConfig;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = remoteConfig;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = new RemoteConfig(firebaseRemoteConfig());
          remoteConfig = DoubleCheck.reentrantCheck(remoteConfig, localInstance);
        }
      }
    }
    return (RemoteConfig) localInstance;
  }

  /**
   * First creation nests three locks in a fixed order, rateAppHelper's then remoteConfig's then
   * firebaseRemoteConfig's. No method shown here takes them in the reverse order. Arguments are
   * evaluated left to right: Context, then remoteConfig(), then a new DateFactory and
   * DialogFactory, all fixed into the helper at that moment.
   */
  private RateAppHelper rateAppHelper() {
    Object localInstance = rateAppHelper;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = rateAppHelper;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = SingletonModule_CreateRateAppHelperFactory.createRateAppHelper(singletonModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), remoteConfig(), new DateFactory(), new DialogFactory());
          rateAppHelper = DoubleCheck.reentrantCheck(rateAppHelper, localInstance);
        }
      }
    }
    return (RateAppHelper) localInstance;
  }

  /**
   * One client serves the whole app: WelcomeFragment receives it directly and AccountFragment
   * receives it through UserAccountHelper, so both see the same sign-in client.
   */
  private GoogleSignInClient googleSignInClient() {
    Object localInstance = googleSignInClient;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = googleSignInClient;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = FirebaseModule_GoogleSignInClientFactory.googleSignInClient(firebaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          googleSignInClient = DoubleCheck.reentrantCheck(googleSignInClient, localInstance);
        }
      }
    }
    return (GoogleSignInClient) localInstance;
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // The service level built from here holds no bindings, so service injection only gets an empty
    // component.
    return new ServiceCBuilder();
  }

  @Override
  public void injectNummiApplication(NummiApplication nummiApplication) {
    injectNummiApplication2(nummiApplication);
  }

  @Override
  public void injectOnUpgradeReceiver(OnUpgradeReceiver onUpgradeReceiver) {
    injectOnUpgradeReceiver2(onUpgradeReceiver);
  }

  /**
   * The me() call here is what first creates Me if no earlier injection has. NewFeatureUtil is
   * made fresh and differs from the one MainActivity receives.
   */
  private NummiApplication injectNummiApplication2(NummiApplication instance) {
    NummiApplication_MembersInjector.injectMe(instance, me());
    NummiApplication_MembersInjector.injectNewFeatureUtil(instance, new NewFeatureUtil());
    return instance;
  }

  /**
   * A new Registration and a new PushController are made on every injection, so each receiver gets
   * objects of its own.
   */
  private OnUpgradeReceiver injectOnUpgradeReceiver2(OnUpgradeReceiver instance) {
    OnUpgradeReceiver_MembersInjector.injectRegistration(instance, new Registration());
    OnUpgradeReceiver_MembersInjector.injectPushController(instance, pushController());
    return instance;
  }

  /**
   * Collects optional module overrides. Each setter rejects null through checkNotNull, which
   * throws NullPointerException, so a module can only be left unset by not calling its setter.
   */
  public static final class Builder {
    private FacebookModule facebookModule;

    private FirebaseModule firebaseModule;

    private ApplicationContextModule applicationContextModule;

    private SingletonModule singletonModule;

    private ServiceModule serviceModule;

    private Builder() {
    }

    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      // Stored only after the null check passes, so build() can treat a non-null field as a module
      // the caller supplied.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder facebookModule(FacebookModule facebookModule) {
      this.facebookModule = Preconditions.checkNotNull(facebookModule);
      return this;
    }

    public Builder firebaseModule(FirebaseModule firebaseModule) {
      this.firebaseModule = Preconditions.checkNotNull(firebaseModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder singletonModule(SingletonModule singletonModule) {
      this.singletonModule = Preconditions.checkNotNull(singletonModule);
      return this;
    }

    public NummiApplication_HiltComponents.ApplicationC build() {
      // The application context module has no default; build() throws IllegalStateException when
      // it was never set, before any other module is looked at.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Modules the caller did not supply are default-constructed here, so the constructor always
      // receives five non-null modules. For example, builder().applicationContextModule(m).build()
      // gets new Facebook, Firebase, Service and Singleton modules.
      if (facebookModule == null) {
        this.facebookModule = new FacebookModule();
      }
      if (firebaseModule == null) {
        this.firebaseModule = new FirebaseModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (singletonModule == null) {
        this.singletonModule = new SingletonModule();
      }
      return new DaggerNummiApplication_HiltComponents_ApplicationC(applicationContextModule, facebookModule, firebaseModule, serviceModule, singletonModule);
    }
  }

  /**
   * Stateless builder; build() takes no inputs and returns a fresh retained component each time.
   */
  private final class ActivityRetainedCBuilder implements NummiApplication_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public NummiApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * Holds no bindings and no state; its only job is to hand out activity builders, and as an inner
   * class it lets those activity components reach the root.
   */
  private final class ActivityRetainedCImpl extends NummiApplication_HiltComponents.ActivityRetainedC {
    private ActivityRetainedCImpl() {
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    private final class ActivityCBuilder implements NummiApplication_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activityParam) {
        // Rejects null at once, so a missing activity surfaces here rather than later inside
        // getProvideFactory.
        this.activity = Preconditions.checkNotNull(activityParam);
        return this;
      }

      @Override
      public NummiApplication_HiltComponents.ActivityC build() {
        // Fails with IllegalStateException if activity() was never called, since ActivityCImpl
        // needs the activity to build its ViewModel factory.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * Per-activity component. Its provider fields are created once per component and reused, but
     * each provider's get() makes a fresh controller or helper. For example, two calls to
     * getFriendControllerProvider().get() give two FriendControllers that share the same provider
     * object. Shared objects come from the enclosing root through qualified outer references.
     */
    private final class ActivityCImpl extends NummiApplication_HiltComponents.ActivityC {
      private volatile Provider<BattleController> battleControllerProvider;

      private volatile Provider<ChatController> chatControllerProvider;

      private volatile Provider<FriendController> friendControllerProvider;

      private volatile Provider<GameController> gameControllerProvider;

      private volatile Provider<UserController> userControllerProvider;

      private volatile Provider<UserInputValidator> userInputValidatorProvider;

      private volatile Provider<GameSettingsRepository> gameSettingsRepositoryProvider;

      private volatile Provider<AccountViewModel_AssistedFactory> accountViewModel_AssistedFactoryProvider;

      private volatile Provider<AddFriendActivityViewModel_AssistedFactory> addFriendActivityViewModel_AssistedFactoryProvider;

      private volatile Provider<AddFriendViewModel_AssistedFactory> addFriendViewModel_AssistedFactoryProvider;

      private volatile Provider<AvatarViewModel_AssistedFactory> avatarViewModel_AssistedFactoryProvider;

      private volatile Provider<BattleViewModel_AssistedFactory> battleViewModel_AssistedFactoryProvider;

      private volatile Provider<BlockUserViewModel_AssistedFactory> blockUserViewModel_AssistedFactoryProvider;

      private volatile Provider<ChatViewModel_AssistedFactory> chatViewModel_AssistedFactoryProvider;

      private volatile Provider<CustomizeTileViewModel_AssistedFactory> customizeTileViewModel_AssistedFactoryProvider;

      private volatile Provider<FacebookFriendsViewModel_AssistedFactory> facebookFriendsViewModel_AssistedFactoryProvider;

      private volatile Provider<FriendsViewModel_AssistedFactory> friendsViewModel_AssistedFactoryProvider;

      private volatile Provider<GameRulesViewModel_AssistedFactory> gameRulesViewModel_AssistedFactoryProvider;

      private volatile Provider<GameStartViewModel_AssistedFactory> gameStartViewModel_AssistedFactoryProvider;

      private volatile Provider<GameViewModel_AssistedFactory> gameViewModel_AssistedFactoryProvider;

      private volatile Provider<GamesFragmentViewModel_AssistedFactory> gamesFragmentViewModel_AssistedFactoryProvider;

      private volatile Provider<ImportContactsViewModel_AssistedFactory> importContactsViewModel_AssistedFactoryProvider;

      private volatile Provider<InviteMailViewModel_AssistedFactory> inviteMailViewModel_AssistedFactoryProvider;

      private volatile Provider<LoginViewModel_AssistedFactory> loginViewModel_AssistedFactoryProvider;

      private volatile Provider<MainActivityViewModel_AssistedFactory> mainActivityViewModel_AssistedFactoryProvider;

      private volatile Provider<NewFeatureViewModel_AssistedFactory> newFeatureViewModel_AssistedFactoryProvider;

      private volatile Provider<OptionsViewModel_AssistedFactory> optionsViewModel_AssistedFactoryProvider;

      private volatile Provider<PasswordResetViewModel_AssistedFactory> passwordResetViewModel_AssistedFactoryProvider;

      private volatile Provider<ProfileDetailViewModel_AssistedFactory> profileDetailViewModel_AssistedFactoryProvider;

      private volatile Provider<RankingViewModel_AssistedFactory> rankingViewModel_AssistedFactoryProvider;

      private volatile Provider<RecruitFriendViewModel_AssistedFactory> recruitFriendViewModel_AssistedFactoryProvider;

      private volatile Provider<SearchFriendsViewModel_AssistedFactory> searchFriendsViewModel_AssistedFactoryProvider;

      private volatile Provider<SignupViewModel_AssistedFactory> signupViewModel_AssistedFactoryProvider;

      private volatile Provider<StartGameViewModel_AssistedFactory> startGameViewModel_AssistedFactoryProvider;

      private volatile Provider<DynamicLinkUtil> dynamicLinkUtilProvider;

      private volatile Provider<StartViewModel_AssistedFactory> startViewModel_AssistedFactoryProvider;

      private volatile Provider<WelcomeViewModel_AssistedFactory> welcomeViewModel_AssistedFactoryProvider;

      /**
       * Kept only to build the activity's ViewModelProvider.Factory; no injection method here uses
       * it.
       */
      private final Activity activity;

      private ActivityCImpl(Activity activityParam) {
        this.activity = activityParam;
      }

      private BattleController getBattleController() {
        // Every BattleController shares the one UserRepository but gets its battle service fresh
        // from the service module on each call.
        return new BattleController(userRepository(), ServiceModule_BattleServiceFactory.battleService(DaggerNummiApplication_HiltComponents_ApplicationC.this.serviceModule));
      }

      private FriendController getFriendController() {
        return new FriendController(ServiceModule_FriendServiceFactory.friendService(DaggerNummiApplication_HiltComponents_ApplicationC.this.serviceModule));
      }

      private GameController getGameController() {
        return new GameController(ServiceModule_GameServiceFactory.gameService(DaggerNummiApplication_HiltComponents_ApplicationC.this.serviceModule));
      }

      /**
       * Same construction as the root's userController(); each call gives MainActivity,
       * NewFeatureActivity and other callers their own controller.
       */
      private UserController getUserController() {
        return new UserController(ServiceModule_UserServiceFactory.userService(DaggerNummiApplication_HiltComponents_ApplicationC.this.serviceModule));
      }

      private DynamicLinkUtil getDynamicLinkUtil() {
        // Built anew on each call; MainActivity gets one directly, and the StartViewModel factory
        // gets a provider (id 35) that builds another each time.
        return new DynamicLinkUtil(FirebaseModule_DynamicLinksFactory.dynamicLinks(DaggerNummiApplication_HiltComponents_ApplicationC.this.firebaseModule));
      }

      /**
       * Rebuilt on every call, but the values are the cached provider objects, so repeated calls
       * reuse them. The 29 in newMapBuilder matches the 29 entries, one per ViewModel. Keys are
       * fully qualified ViewModel class names, and a ViewModel whose name is not a key here has no
       * assisted factory in this map. The raw Provider casts are needed because a Provider of a
       * concrete assisted factory is not, under Java's invariant generics, a Provider of
       * ViewModelAssistedFactory<? extends ViewModel>.
       */
      private Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> getMapOfStringAndProviderOfViewModelAssistedFactoryOf() {
        return MapBuilder.<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>newMapBuilder(29).put("nl.valneno.nummi.viewmodels.AccountViewModel", ((Provider) getAccountViewModel_AssistedFactoryProvider())).put("nl.valneno.nummi.viewmodels.AddFriendActivityViewModel", ((Provider) getAddFriendActivityViewModel_AssistedFactoryProvider())).put("nl.valneno.nummi.viewmodels.AddFriendViewModel", ((Provider) getAddFriendViewModel_AssistedFactoryProvider())).put("nl.valneno.nummi.viewmodels.AvatarViewModel", ((Provider) getAvatarViewModel_AssistedFactoryProvider())).put("nl.valneno.nummi.viewmodels.BattleViewModel", ((Provider) getBattleViewModel_AssistedFactoryProvider())).put("nl.valneno.nummi.viewmodels.BlockUserViewModel", ((Provider) getBlockUserViewModel_AssistedFactoryProvider())).put("nl.valneno.nummi.viewmodels.ChatViewModel", ((Provider) getChatViewModel_AssistedFactoryProvider())).put("nl.valneno.nummi.viewmodels.CustomizeTileViewModel", ((Provider) getCustomizeTileViewModel_AssistedFactoryProvider())).put("nl.valneno.nummi.viewmodels.FacebookFriendsViewModel", ((Provider) getFacebookFriendsViewModel_AssistedFactoryProvider())).put("nl.valneno.nummi.viewmodels.FriendsViewModel", ((Provider) getFriendsViewModel_AssistedFactoryProvider())).put("nl.valneno.nummi.viewmodels.GameRulesViewModel", ((Provider) getGameRulesViewModel_AssistedFactoryProvider())).put("nl.valneno.nummi.viewmodels.GameStartViewModel", ((Provider) getGameStartViewModel_AssistedFactoryProvider())).put("nl.valneno.nummi.viewmodels.GameViewModel", ((Provider) getGameViewModel_AssistedFactoryProvider())).put("nl.valneno.nummi.viewmodels.GamesFragmentViewModel", ((Provider) getGamesFragmentViewModel_AssistedFactoryProvider())).put("nl.valneno.nummi.viewmodels.ImportContactsViewModel", ((Provider) getImportContactsViewModel_AssistedFactoryProvider())).put("nl.valneno.nummi.viewmodels.InviteMailViewModel", ((Provider) getInviteMailViewModel_AssistedFactoryProvider())).put("nl.valneno.nummi.viewmodels.LoginViewModel", ((Provider) getLoginViewModel_AssistedFactoryProvider())).put("nl.valneno.nummi.viewmodels.MainActivityViewModel", ((Provider) getMainActivityViewModel_AssistedFactoryProvider())).put("nl.valneno.nummi.viewmodels.NewFeatureViewModel", ((Provider) getNewFeatureViewModel_AssistedFactoryProvider())).put("nl.valneno.nummi.viewmodels.OptionsViewModel", ((Provider) getOptionsViewModel_AssistedFactoryProvider())).put("nl.valneno.nummi.viewmodels.PasswordResetViewModel", ((Provider) getPasswordResetViewModel_AssistedFactoryProvider())).put("nl.valneno.nummi.viewmodels.ProfileDetailViewModel", ((Provider) getProfileDetailViewModel_AssistedFactoryProvider())).put("nl.valneno.nummi.viewmodels.RankingViewModel", ((Provider) getRankingViewModel_AssistedFactoryProvider())).put("nl.valneno.nummi.viewmodels.RecruitFriendViewModel", ((Provider) getRecruitFriendViewModel_AssistedFactoryProvider())).put("nl.valneno.nummi.viewmodels.SearchFriendsViewModel", ((Provider) getSearchFriendsViewModel_AssistedFactoryProvider())).put("nl.valneno.nummi.viewmodels.SignupViewModel", ((Provider) getSignupViewModel_AssistedFactoryProvider())).put("nl.valneno.nummi.viewmodels.StartGameViewModel", ((Provider) getStartGameViewModel_AssistedFactoryProvider())).put("nl.valneno.nummi.viewmodels.StartViewModel", ((Provider) getStartViewModel_AssistedFactoryProvider())).put("nl.valneno.nummi.viewmodels.WelcomeViewModel", ((Provider) getWelcomeViewModel_AssistedFactoryProvider())).build();
      }

      /**
       * Inside ActivityCImpl the name SwitchingProvider refers to the nested activity-level class,
       * which hides the root's class of the same name. So id 1 here means UserController, while id
       * 1 in the root's getUserRepositoryProvider means UserRepository. A new id has to be added
       * to the matching switch in the right class.
       */
      private Provider<UserController> getUserControllerProvider() {
        Provider<UserController> userControllerProvider = this.userControllerProvider;
        if (userControllerProvider == null) {
          userControllerProvider = new SwitchingProvider<>(1);
          this.userControllerProvider = userControllerProvider;
        }
        return userControllerProvider;
      }

      private Provider<GameSettingsRepository> getGameSettingsRepositoryProvider() {
        Provider<GameSettingsRepository> gameSettingsRepositoryProvider = this.gameSettingsRepositoryProvider;
        if (gameSettingsRepositoryProvider == null) {
          // Case 12 constructs a new GameSettingsRepository on every get(), and the fragments make
          // their own with new, so no repository instance is shared between the Options factory,
          // the CustomizeTile factory and the fragments.
          gameSettingsRepositoryProvider = new SwitchingProvider<>(12);
          this.gameSettingsRepositoryProvider = gameSettingsRepositoryProvider;
        }
        return gameSettingsRepositoryProvider;
      }

      private Provider<FriendController> getFriendControllerProvider() {
        Provider<FriendController> friendControllerProvider = this.friendControllerProvider;
        if (friendControllerProvider == null) {
          // Id 4 maps to a new FriendController per get(); many factories hold this one provider,
          // yet each pulls separate controllers.
          friendControllerProvider = new SwitchingProvider<>(4);
          this.friendControllerProvider = friendControllerProvider;
        }
        return friendControllerProvider;
      }

      private Provider<GameController> getGameControllerProvider() {
        Provider<GameController> gameControllerProvider = this.gameControllerProvider;
        if (gameControllerProvider == null) {
          gameControllerProvider = new SwitchingProvider<>(17);
          this.gameControllerProvider = gameControllerProvider;
        }
        return gameControllerProvider;
      }

      private Provider<BattleController> getBattleControllerProvider() {
        Provider<BattleController> battleControllerProvider = this.battleControllerProvider;
        if (battleControllerProvider == null) {
          // Id 7 builds BattleController, which calls userRepository() and may therefore create
          // the root's repository and Me on first use.
          battleControllerProvider = new SwitchingProvider<>(7);
          this.battleControllerProvider = battleControllerProvider;
        }
        return battleControllerProvider;
      }

      private Provider<UserInputValidator> getUserInputValidatorProvider() {
        Provider<UserInputValidator> userInputValidatorProvider = this.userInputValidatorProvider;
        if (userInputValidatorProvider == null) {
          userInputValidatorProvider = new SwitchingProvider<>(22);
          this.userInputValidatorProvider = userInputValidatorProvider;
        }
        return userInputValidatorProvider;
      }

      private Provider<ChatController> getChatControllerProvider() {
        Provider<ChatController> chatControllerProvider = this.chatControllerProvider;
        if (chatControllerProvider == null) {
          chatControllerProvider = new SwitchingProvider<>(10);
          this.chatControllerProvider = chatControllerProvider;
        }
        return chatControllerProvider;
      }

      private Provider<AccountViewModel_AssistedFactory> getAccountViewModel_AssistedFactoryProvider(
          ) {
        Provider<AccountViewModel_AssistedFactory> accountViewModel_AssistedFactoryProvider = this.accountViewModel_AssistedFactoryProvider;
        if (accountViewModel_AssistedFactoryProvider == null) {
          // Ids are keys into the switch in get(), and each getter's id must equal the case that
          // builds its type. Here 0 is the AccountViewModel factory, and its dependency
          // UserController is 1.
          accountViewModel_AssistedFactoryProvider = new SwitchingProvider<>(0);
          this.accountViewModel_AssistedFactoryProvider = accountViewModel_AssistedFactoryProvider;
        }
        return accountViewModel_AssistedFactoryProvider;
      }

      private Provider<AddFriendActivityViewModel_AssistedFactory> getAddFriendActivityViewModel_AssistedFactoryProvider(
          ) {
        Provider<AddFriendActivityViewModel_AssistedFactory> addFriendActivityViewModel_AssistedFactoryProvider = this.addFriendActivityViewModel_AssistedFactoryProvider;
        if (addFriendActivityViewModel_AssistedFactoryProvider == null) {
          // Id 2 builds a factory that takes no providers, so it is the same shape as cases 15 and
          // 25.
          addFriendActivityViewModel_AssistedFactoryProvider = new SwitchingProvider<>(2);
          this.addFriendActivityViewModel_AssistedFactoryProvider = addFriendActivityViewModel_AssistedFactoryProvider;
        }
        return addFriendActivityViewModel_AssistedFactoryProvider;
      }

      private Provider<AddFriendViewModel_AssistedFactory> getAddFriendViewModel_AssistedFactoryProvider(
          ) {
        Provider<AddFriendViewModel_AssistedFactory> addFriendViewModel_AssistedFactoryProvider = this.addFriendViewModel_AssistedFactoryProvider;
        if (addFriendViewModel_AssistedFactoryProvider == null) {
          addFriendViewModel_AssistedFactoryProvider = new SwitchingProvider<>(3);
          this.addFriendViewModel_AssistedFactoryProvider = addFriendViewModel_AssistedFactoryProvider;
        }
        return addFriendViewModel_AssistedFactoryProvider;
      }

      private Provider<AvatarViewModel_AssistedFactory> getAvatarViewModel_AssistedFactoryProvider(
          ) {
        Provider<AvatarViewModel_AssistedFactory> avatarViewModel_AssistedFactoryProvider = this.avatarViewModel_AssistedFactoryProvider;
        if (avatarViewModel_AssistedFactoryProvider == null) {
          avatarViewModel_AssistedFactoryProvider = new SwitchingProvider<>(5);
          this.avatarViewModel_AssistedFactoryProvider = avatarViewModel_AssistedFactoryProvider;
        }
        return avatarViewModel_AssistedFactoryProvider;
      }

      private Provider<BattleViewModel_AssistedFactory> getBattleViewModel_AssistedFactoryProvider(
          ) {
        Provider<BattleViewModel_AssistedFactory> battleViewModel_AssistedFactoryProvider = this.battleViewModel_AssistedFactoryProvider;
        if (battleViewModel_AssistedFactoryProvider == null) {
          battleViewModel_AssistedFactoryProvider = new SwitchingProvider<>(6);
          this.battleViewModel_AssistedFactoryProvider = battleViewModel_AssistedFactoryProvider;
        }
        return battleViewModel_AssistedFactoryProvider;
      }

      private Provider<BlockUserViewModel_AssistedFactory> getBlockUserViewModel_AssistedFactoryProvider(
          ) {
        Provider<BlockUserViewModel_AssistedFactory> blockUserViewModel_AssistedFactoryProvider = this.blockUserViewModel_AssistedFactoryProvider;
        if (blockUserViewModel_AssistedFactoryProvider == null) {
          blockUserViewModel_AssistedFactoryProvider = new SwitchingProvider<>(8);
          this.blockUserViewModel_AssistedFactoryProvider = blockUserViewModel_AssistedFactoryProvider;
        }
        return blockUserViewModel_AssistedFactoryProvider;
      }

      private Provider<ChatViewModel_AssistedFactory> getChatViewModel_AssistedFactoryProvider() {
        Provider<ChatViewModel_AssistedFactory> chatViewModel_AssistedFactoryProvider = this.chatViewModel_AssistedFactoryProvider;
        if (chatViewModel_AssistedFactoryProvider == null) {
          // Id 9 selects the ChatViewModel factory, whose controller comes from id 10 through
          // getChatControllerProvider.
          chatViewModel_AssistedFactoryProvider = new SwitchingProvider<>(9);
          this.chatViewModel_AssistedFactoryProvider = chatViewModel_AssistedFactoryProvider;
        }
        return chatViewModel_AssistedFactoryProvider;
      }

      private Provider<CustomizeTileViewModel_AssistedFactory> getCustomizeTileViewModel_AssistedFactoryProvider(
          ) {
        Provider<CustomizeTileViewModel_AssistedFactory> customizeTileViewModel_AssistedFactoryProvider = this.customizeTileViewModel_AssistedFactoryProvider;
        if (customizeTileViewModel_AssistedFactoryProvider == null) {
          customizeTileViewModel_AssistedFactoryProvider = new SwitchingProvider<>(11);
          this.customizeTileViewModel_AssistedFactoryProvider = customizeTileViewModel_AssistedFactoryProvider;
        }
        return customizeTileViewModel_AssistedFactoryProvider;
      }

      private Provider<FacebookFriendsViewModel_AssistedFactory> getFacebookFriendsViewModel_AssistedFactoryProvider(
          ) {
        Provider<FacebookFriendsViewModel_AssistedFactory> facebookFriendsViewModel_AssistedFactoryProvider = this.facebookFriendsViewModel_AssistedFactoryProvider;
        if (facebookFriendsViewModel_AssistedFactoryProvider == null) {
          facebookFriendsViewModel_AssistedFactoryProvider = new SwitchingProvider<>(13);
          this.facebookFriendsViewModel_AssistedFactoryProvider = facebookFriendsViewModel_AssistedFactoryProvider;
        }
        return facebookFriendsViewModel_AssistedFactoryProvider;
      }

      private Provider<FriendsViewModel_AssistedFactory> getFriendsViewModel_AssistedFactoryProvider(
          ) {
        Provider<FriendsViewModel_AssistedFactory> friendsViewModel_AssistedFactoryProvider = this.friendsViewModel_AssistedFactoryProvider;
        if (friendsViewModel_AssistedFactoryProvider == null) {
          friendsViewModel_AssistedFactoryProvider = new SwitchingProvider<>(14);
          this.friendsViewModel_AssistedFactoryProvider = friendsViewModel_AssistedFactoryProvider;
        }
        return friendsViewModel_AssistedFactoryProvider;
      }

      private Provider<GameRulesViewModel_AssistedFactory> getGameRulesViewModel_AssistedFactoryProvider(
          ) {
        Provider<GameRulesViewModel_AssistedFactory> gameRulesViewModel_AssistedFactoryProvider = this.gameRulesViewModel_AssistedFactoryProvider;
        if (gameRulesViewModel_AssistedFactoryProvider == null) {
          gameRulesViewModel_AssistedFactoryProvider = new SwitchingProvider<>(15);
          this.gameRulesViewModel_AssistedFactoryProvider = gameRulesViewModel_AssistedFactoryProvider;
        }
        return gameRulesViewModel_AssistedFactoryProvider;
      }

      private Provider<GameStartViewModel_AssistedFactory> getGameStartViewModel_AssistedFactoryProvider(
          ) {
        Provider<GameStartViewModel_AssistedFactory> gameStartViewModel_AssistedFactoryProvider = this.gameStartViewModel_AssistedFactoryProvider;
        if (gameStartViewModel_AssistedFactoryProvider == null) {
          gameStartViewModel_AssistedFactoryProvider = new SwitchingProvider<>(16);
          this.gameStartViewModel_AssistedFactoryProvider = gameStartViewModel_AssistedFactoryProvider;
        }
        return gameStartViewModel_AssistedFactoryProvider;
      }

      private Provider<GameViewModel_AssistedFactory> getGameViewModel_AssistedFactoryProvider() {
        Provider<GameViewModel_AssistedFactory> gameViewModel_AssistedFactoryProvider = this.gameViewModel_AssistedFactoryProvider;
        if (gameViewModel_AssistedFactoryProvider == null) {
          gameViewModel_AssistedFactoryProvider = new SwitchingProvider<>(18);
          this.gameViewModel_AssistedFactoryProvider = gameViewModel_AssistedFactoryProvider;
        }
        return gameViewModel_AssistedFactoryProvider;
      }

      private Provider<GamesFragmentViewModel_AssistedFactory> getGamesFragmentViewModel_AssistedFactoryProvider(
          ) {
        Provider<GamesFragmentViewModel_AssistedFactory> gamesFragmentViewModel_AssistedFactoryProvider = this.gamesFragmentViewModel_AssistedFactoryProvider;
        if (gamesFragmentViewModel_AssistedFactoryProvider == null) {
          gamesFragmentViewModel_AssistedFactoryProvider = new SwitchingProvider<>(19);
          this.gamesFragmentViewModel_AssistedFactoryProvider = gamesFragmentViewModel_AssistedFactoryProvider;
        }
        return gamesFragmentViewModel_AssistedFactoryProvider;
      }

      private Provider<ImportContactsViewModel_AssistedFactory> getImportContactsViewModel_AssistedFactoryProvider(
          ) {
        Provider<ImportContactsViewModel_AssistedFactory> importContactsViewModel_AssistedFactoryProvider = this.importContactsViewModel_AssistedFactoryProvider;
        if (importContactsViewModel_AssistedFactoryProvider == null) {
          importContactsViewModel_AssistedFactoryProvider = new SwitchingProvider<>(20);
          this.importContactsViewModel_AssistedFactoryProvider = importContactsViewModel_AssistedFactoryProvider;
        }
        return importContactsViewModel_AssistedFactoryProvider;
      }

      private Provider<InviteMailViewModel_AssistedFactory> getInviteMailViewModel_AssistedFactoryProvider(
          ) {
        Provider<InviteMailViewModel_AssistedFactory> inviteMailViewModel_AssistedFactoryProvider = this.inviteMailViewModel_AssistedFactoryProvider;
        if (inviteMailViewModel_AssistedFactoryProvider == null) {
          inviteMailViewModel_AssistedFactoryProvider = new SwitchingProvider<>(21);
          this.inviteMailViewModel_AssistedFactoryProvider = inviteMailViewModel_AssistedFactoryProvider;
        }
        return inviteMailViewModel_AssistedFactoryProvider;
      }

      private Provider<LoginViewModel_AssistedFactory> getLoginViewModel_AssistedFactoryProvider() {
        Provider<LoginViewModel_AssistedFactory> loginViewModel_AssistedFactoryProvider = this.loginViewModel_AssistedFactoryProvider;
        if (loginViewModel_AssistedFactoryProvider == null) {
          loginViewModel_AssistedFactoryProvider = new SwitchingProvider<>(23);
          this.loginViewModel_AssistedFactoryProvider = loginViewModel_AssistedFactoryProvider;
        }
        return loginViewModel_AssistedFactoryProvider;
      }

      private Provider<MainActivityViewModel_AssistedFactory> getMainActivityViewModel_AssistedFactoryProvider(
          ) {
        Provider<MainActivityViewModel_AssistedFactory> mainActivityViewModel_AssistedFactoryProvider = this.mainActivityViewModel_AssistedFactoryProvider;
        if (mainActivityViewModel_AssistedFactoryProvider == null) {
          mainActivityViewModel_AssistedFactoryProvider = new SwitchingProvider<>(24);
          this.mainActivityViewModel_AssistedFactoryProvider = mainActivityViewModel_AssistedFactoryProvider;
        }
        return mainActivityViewModel_AssistedFactoryProvider;
      }

      private Provider<NewFeatureViewModel_AssistedFactory> getNewFeatureViewModel_AssistedFactoryProvider(
          ) {
        Provider<NewFeatureViewModel_AssistedFactory> newFeatureViewModel_AssistedFactoryProvider = this.newFeatureViewModel_AssistedFactoryProvider;
        if (newFeatureViewModel_AssistedFactoryProvider == null) {
          newFeatureViewModel_AssistedFactoryProvider = new SwitchingProvider<>(25);
          this.newFeatureViewModel_AssistedFactoryProvider = newFeatureViewModel_AssistedFactoryProvider;
        }
        return newFeatureViewModel_AssistedFactoryProvider;
      }

      private Provider<OptionsViewModel_AssistedFactory> getOptionsViewModel_AssistedFactoryProvider(
          ) {
        Provider<OptionsViewModel_AssistedFactory> optionsViewModel_AssistedFactoryProvider = this.optionsViewModel_AssistedFactoryProvider;
        if (optionsViewModel_AssistedFactoryProvider == null) {
          optionsViewModel_AssistedFactoryProvider = new SwitchingProvider<>(26);
          this.optionsViewModel_AssistedFactoryProvider = optionsViewModel_AssistedFactoryProvider;
        }
        return optionsViewModel_AssistedFactoryProvider;
      }

      private Provider<PasswordResetViewModel_AssistedFactory> getPasswordResetViewModel_AssistedFactoryProvider(
          ) {
        Provider<PasswordResetViewModel_AssistedFactory> passwordResetViewModel_AssistedFactoryProvider = this.passwordResetViewModel_AssistedFactoryProvider;
        if (passwordResetViewModel_AssistedFactoryProvider == null) {
          passwordResetViewModel_AssistedFactoryProvider = new SwitchingProvider<>(27);
          this.passwordResetViewModel_AssistedFactoryProvider = passwordResetViewModel_AssistedFactoryProvider;
        }
        return passwordResetViewModel_AssistedFactoryProvider;
      }

      private Provider<ProfileDetailViewModel_AssistedFactory> getProfileDetailViewModel_AssistedFactoryProvider(
          ) {
        Provider<ProfileDetailViewModel_AssistedFactory> profileDetailViewModel_AssistedFactoryProvider = this.profileDetailViewModel_AssistedFactoryProvider;
        if (profileDetailViewModel_AssistedFactoryProvider == null) {
          profileDetailViewModel_AssistedFactoryProvider = new SwitchingProvider<>(28);
          this.profileDetailViewModel_AssistedFactoryProvider = profileDetailViewModel_AssistedFactoryProvider;
        }
        return profileDetailViewModel_AssistedFactoryProvider;
      }

      private Provider<RankingViewModel_AssistedFactory> getRankingViewModel_AssistedFactoryProvider(
          ) {
        Provider<RankingViewModel_AssistedFactory> rankingViewModel_AssistedFactoryProvider = this.rankingViewModel_AssistedFactoryProvider;
        if (rankingViewModel_AssistedFactoryProvider == null) {
          rankingViewModel_AssistedFactoryProvider = new SwitchingProvider<>(29);
          this.rankingViewModel_AssistedFactoryProvider = rankingViewModel_AssistedFactoryProvider;
        }
        return rankingViewModel_AssistedFactoryProvider;
      }

      private Provider<RecruitFriendViewModel_AssistedFactory> getRecruitFriendViewModel_AssistedFactoryProvider(
          ) {
        Provider<RecruitFriendViewModel_AssistedFactory> recruitFriendViewModel_AssistedFactoryProvider = this.recruitFriendViewModel_AssistedFactoryProvider;
        if (recruitFriendViewModel_AssistedFactoryProvider == null) {
          recruitFriendViewModel_AssistedFactoryProvider = new SwitchingProvider<>(30);
          this.recruitFriendViewModel_AssistedFactoryProvider = recruitFriendViewModel_AssistedFactoryProvider;
        }
        return recruitFriendViewModel_AssistedFactoryProvider;
      }

      private Provider<SearchFriendsViewModel_AssistedFactory> getSearchFriendsViewModel_AssistedFactoryProvider(
          ) {
        Provider<SearchFriendsViewModel_AssistedFactory> searchFriendsViewModel_AssistedFactoryProvider = this.searchFriendsViewModel_AssistedFactoryProvider;
        if (searchFriendsViewModel_AssistedFactoryProvider == null) {
          searchFriendsViewModel_AssistedFactoryProvider = new SwitchingProvider<>(31);
          this.searchFriendsViewModel_AssistedFactoryProvider = searchFriendsViewModel_AssistedFactoryProvider;
        }
        return searchFriendsViewModel_AssistedFactoryProvider;
      }

      private Provider<SignupViewModel_AssistedFactory> getSignupViewModel_AssistedFactoryProvider(
          ) {
        Provider<SignupViewModel_AssistedFactory> signupViewModel_AssistedFactoryProvider = this.signupViewModel_AssistedFactoryProvider;
        if (signupViewModel_AssistedFactoryProvider == null) {
          signupViewModel_AssistedFactoryProvider = new SwitchingProvider<>(32);
          this.signupViewModel_AssistedFactoryProvider = signupViewModel_AssistedFactoryProvider;
        }
        return signupViewModel_AssistedFactoryProvider;
      }

      private Provider<StartGameViewModel_AssistedFactory> getStartGameViewModel_AssistedFactoryProvider(
          ) {
        Provider<StartGameViewModel_AssistedFactory> startGameViewModel_AssistedFactoryProvider = this.startGameViewModel_AssistedFactoryProvider;
        if (startGameViewModel_AssistedFactoryProvider == null) {
          startGameViewModel_AssistedFactoryProvider = new SwitchingProvider<>(33);
          this.startGameViewModel_AssistedFactoryProvider = startGameViewModel_AssistedFactoryProvider;
        }
        return startGameViewModel_AssistedFactoryProvider;
      }

      private Provider<StartViewModel_AssistedFactory> getStartViewModel_AssistedFactoryProvider() {
        Provider<StartViewModel_AssistedFactory> startViewModel_AssistedFactoryProvider = this.startViewModel_AssistedFactoryProvider;
        if (startViewModel_AssistedFactoryProvider == null) {
          startViewModel_AssistedFactoryProvider = new SwitchingProvider<>(34);
          this.startViewModel_AssistedFactoryProvider = startViewModel_AssistedFactoryProvider;
        }
        return startViewModel_AssistedFactoryProvider;
      }

      private Provider<DynamicLinkUtil> getDynamicLinkUtilProvider() {
        Provider<DynamicLinkUtil> dynamicLinkUtilProvider = this.dynamicLinkUtilProvider;
        if (dynamicLinkUtilProvider == null) {
          // Id 35 builds a new DynamicLinkUtil, and the only holder is the StartViewModel factory
          // (id 34).
          dynamicLinkUtilProvider = new SwitchingProvider<>(35);
          this.dynamicLinkUtilProvider = dynamicLinkUtilProvider;
        }
        return dynamicLinkUtilProvider;
      }

      private Provider<WelcomeViewModel_AssistedFactory> getWelcomeViewModel_AssistedFactoryProvider(
          ) {
        Provider<WelcomeViewModel_AssistedFactory> welcomeViewModel_AssistedFactoryProvider = this.welcomeViewModel_AssistedFactoryProvider;
        if (welcomeViewModel_AssistedFactoryProvider == null) {
          welcomeViewModel_AssistedFactoryProvider = new SwitchingProvider<>(36);
          this.welcomeViewModel_AssistedFactoryProvider = welcomeViewModel_AssistedFactoryProvider;
        }
        return welcomeViewModel_AssistedFactoryProvider;
      }

      /**
       * Combines this activity, the Application from the context module and a freshly built map.
       * Each call returns a new factory object, though the providers inside the map are the cached
       * ones.
       */
      private ViewModelProvider.Factory getProvideFactory() {
        return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerNummiApplication_HiltComponents_ApplicationC.this.applicationContextModule), getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
      }

      @Override
      public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        // A one-element set, so exactly one ViewModelProvider.Factory is offered for the activity,
        // made new per call.
        return Collections.<ViewModelProvider.Factory>singleton(getProvideFactory());
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      /**
       * No members are injected for this activity; the method satisfies the component's contract
       * and does nothing. The same holds for the other empty inject methods below.
       */
      @Override
      public void injectAddFriendActivity(AddFriendActivity addFriendActivity) {
      }

      @Override
      public void injectAvatarActivity(AvatarActivity avatarActivity) {
      }

      @Override
      public void injectBattleActivity(BattleActivity battleActivity) {
      }

      @Override
      public void injectChatActivity(ChatActivity chatActivity) {
      }

      @Override
      public void injectGameActivity(GameActivity gameActivity) {
      }

      /**
       * Delegates to the private variant, which only sets Analytics; calling it may be what first
       * creates the Analytics singleton.
       */
      @Override
      public void injectGameRulesActivity(GameRulesActivity gameRulesActivity) {
        injectGameRulesActivity2(gameRulesActivity);
      }

      @Override
      public void injectGameStartActivity(GameStartActivity gameStartActivity) {
        injectGameStartActivity2(gameStartActivity);
      }

      @Override
      public void injectHistoryActivity(HistoryActivity historyActivity) {
        injectHistoryActivity2(historyActivity);
      }

      @Override
      public void injectMainActivity(MainActivity mainActivity) {
        injectMainActivity2(mainActivity);
      }

      @Override
      public void injectNewFeatureActivity(NewFeatureActivity newFeatureActivity) {
        injectNewFeatureActivity2(newFeatureActivity);
      }

      @Override
      public void injectOptionsActivity(OptionsActivity optionsActivity) {
        injectOptionsActivity2(optionsActivity);
      }

      @Override
      public void injectPremiumActivity(PremiumActivity premiumActivity) {
        injectPremiumActivity2(premiumActivity);
      }

      @Override
      public void injectRankingActivity(RankingActivity rankingActivity) {
        injectRankingActivity2(rankingActivity);
      }

      @Override
      public void injectRecruitFriendActivity(RecruitFriendActivity recruitFriendActivity) {
      }

      @Override
      public void injectStartActivity(StartActivity startActivity) {
      }

      @Override
      public void injectTutorialActivity(TutorialActivity tutorialActivity) {
      }

      /**
       * Sets the shared Analytics; the returned instance is the argument itself and is ignored by
       * the caller.
       */
      private GameRulesActivity injectGameRulesActivity2(GameRulesActivity instance) {
        GameRulesActivity_MembersInjector.injectAnalytics(instance, analytics());
        return instance;
      }

      private GameStartActivity injectGameStartActivity2(GameStartActivity instance) {
        GameStartActivity_MembersInjector.injectAnalytics(instance, analytics());
        return instance;
      }

      private HistoryActivity injectHistoryActivity2(HistoryActivity instance) {
        // Repository and analytics are both app-wide singletons, so every HistoryActivity sees the
        // same objects as the fragments.
        HistoryActivity_MembersInjector.injectRepository(instance, userRepository());
        HistoryActivity_MembersInjector.injectAnalytics(instance, analytics());
        return instance;
      }

      /**
       * Eight members, of which Analytics and RemoteConfig are shared singletons and the rest are
       * fresh per injection. Calls run top to bottom, so on a cold start analytics() is created
       * before remoteConfig(), and remoteConfig() is created before suggestionUtil() asks for it
       * again and finds it stored.
       */
      private MainActivity injectMainActivity2(MainActivity instance) {
        MainActivity_MembersInjector.injectDynamicLinkUtil(instance, getDynamicLinkUtil());
        MainActivity_MembersInjector.injectUserController(instance, getUserController());
        MainActivity_MembersInjector.injectAnalytics(instance, analytics());
        MainActivity_MembersInjector.injectRemoteConfig(instance, remoteConfig());
        MainActivity_MembersInjector.injectNewFeatureUtil(instance, new NewFeatureUtil());
        MainActivity_MembersInjector.injectRegistration(instance, new Registration());
        // invitationUtil() builds three new controllers, so this MainActivity's InvitationUtil
        // shares none with the UserController injected two lines above.
        MainActivity_MembersInjector.injectInvitationUtil(instance, invitationUtil());
        MainActivity_MembersInjector.injectSuggestionUtil(instance, suggestionUtil());
        return instance;
      }

      private NewFeatureActivity injectNewFeatureActivity2(NewFeatureActivity instance) {
        NewFeatureActivity_MembersInjector.injectUserController(instance, getUserController());
        // Me is the root singleton; NewFeatureActivity and NummiApplication therefore work on one
        // object.
        NewFeatureActivity_MembersInjector.injectMe(instance, me());
        NewFeatureActivity_MembersInjector.injectAnalytics(instance, analytics());
        return instance;
      }

      private OptionsActivity injectOptionsActivity2(OptionsActivity instance) {
        OptionsActivity_MembersInjector.injectMe(instance, me());
        return instance;
      }

      private PremiumActivity injectPremiumActivity2(PremiumActivity instance) {
        PremiumActivity_MembersInjector.injectAnalytics(instance, analytics());
        return instance;
      }

      private RankingActivity injectRankingActivity2(RankingActivity instance) {
        RankingActivity_MembersInjector.injectAnalytics(instance, analytics());
        return instance;
      }

      /**
       * Each call makes a new Game, Friend and User controller in that argument order; nothing is
       * cached.
       */
      private InvitationUtil invitationUtil() {
        return new InvitationUtil(getGameController(), getFriendController(), getUserController());
      }

      private SuggestionUtil suggestionUtil() {
        // Mixes shared and fresh parts. RemoteConfig, UserRepository, RateAppHelper and Me are
        // singletons, while the three controllers and two factories are new. Arguments are
        // evaluated left to right, so a cold call creates RemoteConfig, then UserRepository with
        // its Me, then RateAppHelper, which finds RemoteConfig already stored.
        return new SuggestionUtil(remoteConfig(), userRepository(), rateAppHelper(), getFriendController(), getGameController(), getUserController(), me(), new SuggestionFactory(), new OpponentFactory());
      }

      /**
       * One class stands in for 37 bindings by switching on id, which avoids a separate provider
       * class per binding. The unchecked cast in get() is correct only because each getter
       * declares the type that its id's case builds; a mismatched id would fail with
       * ClassCastException at the caller.
       */
      private final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          switch (id) {
            case 0: // nl.valneno.nummi.viewmodels.AccountViewModel_AssistedFactory 
            // The factory receives providers, not instances, so UserController and PushController
            // are built only when the ViewModel factory calls get(). The push provider is the
            // root's, reached through the outer instance.
            return (T) AccountViewModel_AssistedFactory_Factory.newInstance(getUserControllerProvider(), DaggerNummiApplication_HiltComponents_ApplicationC.this.getPushControllerProvider());

            case 1: // nl.valneno.nummi.controllers.UserController 
            // A new controller per call. Cases 4, 7, 10, 17 and 35 likewise build new controllers
            // or utilities each time.
            return (T) new UserController(ServiceModule_UserServiceFactory.userService(DaggerNummiApplication_HiltComponents_ApplicationC.this.serviceModule));

            case 2: // nl.valneno.nummi.viewmodels.AddFriendActivityViewModel_AssistedFactory 
            return (T) AddFriendActivityViewModel_AssistedFactory_Factory.newInstance();

            case 3: // nl.valneno.nummi.viewmodels.AddFriendViewModel_AssistedFactory 
            return (T) AddFriendViewModel_AssistedFactory_Factory.newInstance(getFriendControllerProvider(), DaggerNummiApplication_HiltComponents_ApplicationC.this.getUserRepositoryProvider());

            case 4: // nl.valneno.nummi.controllers.FriendController 
            return (T) new FriendController(ServiceModule_FriendServiceFactory.friendService(DaggerNummiApplication_HiltComponents_ApplicationC.this.serviceModule));

            case 5: // nl.valneno.nummi.viewmodels.AvatarViewModel_AssistedFactory 
            return (T) AvatarViewModel_AssistedFactory_Factory.newInstance(getUserControllerProvider());

            case 6: // nl.valneno.nummi.viewmodels.BattleViewModel_AssistedFactory 
            return (T) BattleViewModel_AssistedFactory_Factory.newInstance(getBattleControllerProvider());

            case 7: // nl.valneno.nummi.controllers.BattleController 
            // Pulls the singleton UserRepository at construction, so every BattleController shares
            // it.
            return (T) new BattleController(userRepository(), ServiceModule_BattleServiceFactory.battleService(DaggerNummiApplication_HiltComponents_ApplicationC.this.serviceModule));

            case 8: // nl.valneno.nummi.viewmodels.BlockUserViewModel_AssistedFactory 
            return (T) BlockUserViewModel_AssistedFactory_Factory.newInstance(getUserControllerProvider());

            case 9: // nl.valneno.nummi.viewmodels.ChatViewModel_AssistedFactory 
            return (T) ChatViewModel_AssistedFactory_Factory.newInstance(getChatControllerProvider());

            case 10: // nl.valneno.nummi.controllers.ChatController 
            // Same shape as case 7: the shared repository plus a new chat service from the service
            // module.
            return (T) new ChatController(userRepository(), ServiceModule_ChatServiceFactory.chatService(DaggerNummiApplication_HiltComponents_ApplicationC.this.serviceModule));

            case 11: // nl.valneno.nummi.viewmodels.CustomizeTileViewModel_AssistedFactory 
            return (T) CustomizeTileViewModel_AssistedFactory_Factory.newInstance(getGameSettingsRepositoryProvider());

            case 12: // nl.valneno.nummi.util.GameSettingsRepository 
            // Needs no inputs; a plain new object each call.
            return (T) new GameSettingsRepository();

            case 13: // nl.valneno.nummi.viewmodels.FacebookFriendsViewModel_AssistedFactory 
            // Takes the root's Me provider alongside two activity-level providers, so Me stays a
            // singleton while the controllers are fresh.
            return (T) FacebookFriendsViewModel_AssistedFactory_Factory.newInstance(DaggerNummiApplication_HiltComponents_ApplicationC.this.getMeProvider(), getUserControllerProvider(), getFriendControllerProvider());

            case 14: // nl.valneno.nummi.viewmodels.FriendsViewModel_AssistedFactory 
            return (T) FriendsViewModel_AssistedFactory_Factory.newInstance(getFriendControllerProvider(), DaggerNummiApplication_HiltComponents_ApplicationC.this.getUserRepositoryProvider());

            case 15: // nl.valneno.nummi.viewmodels.GameRulesViewModel_AssistedFactory 
            return (T) GameRulesViewModel_AssistedFactory_Factory.newInstance();

            case 16: // nl.valneno.nummi.viewmodels.GameStartViewModel_AssistedFactory 
            return (T) GameStartViewModel_AssistedFactory_Factory.newInstance(getFriendControllerProvider(), getGameControllerProvider(), DaggerNummiApplication_HiltComponents_ApplicationC.this.getUserRepositoryProvider());

            case 17: // nl.valneno.nummi.controllers.GameController 
            return (T) new GameController(ServiceModule_GameServiceFactory.gameService(DaggerNummiApplication_HiltComponents_ApplicationC.this.serviceModule));

            case 18: // nl.valneno.nummi.viewmodels.GameViewModel_AssistedFactory 
            // Both providers come from the root, so this factory only ever yields singletons,
            // never new instances.
            return (T) GameViewModel_AssistedFactory_Factory.newInstance(DaggerNummiApplication_HiltComponents_ApplicationC.this.getUserRepositoryProvider(), DaggerNummiApplication_HiltComponents_ApplicationC.this.getMeProvider());

            case 19: // nl.valneno.nummi.viewmodels.GamesFragmentViewModel_AssistedFactory 
            return (T) GamesFragmentViewModel_AssistedFactory_Factory.newInstance(getGameControllerProvider(), DaggerNummiApplication_HiltComponents_ApplicationC.this.getUserRepositoryProvider(), DaggerNummiApplication_HiltComponents_ApplicationC.this.getMeProvider());

            case 20: // nl.valneno.nummi.viewmodels.ImportContactsViewModel_AssistedFactory 
            return (T) ImportContactsViewModel_AssistedFactory_Factory.newInstance(getFriendControllerProvider());

            case 21: // nl.valneno.nummi.viewmodels.InviteMailViewModel_AssistedFactory 
            // UserInputValidator comes through id 22, which makes a new validator on each get().
            return (T) InviteMailViewModel_AssistedFactory_Factory.newInstance(getFriendControllerProvider(), getUserInputValidatorProvider());

            case 22: // nl.valneno.nummi.util.UserInputValidator 
            return (T) new UserInputValidator();

            case 23: // nl.valneno.nummi.viewmodels.LoginViewModel_AssistedFactory 
            return (T) LoginViewModel_AssistedFactory_Factory.newInstance(getUserControllerProvider());

            case 24: // nl.valneno.nummi.viewmodels.MainActivityViewModel_AssistedFactory 
            return (T) MainActivityViewModel_AssistedFactory_Factory.newInstance(getGameControllerProvider());

            case 25: // nl.valneno.nummi.viewmodels.NewFeatureViewModel_AssistedFactory 
            return (T) NewFeatureViewModel_AssistedFactory_Factory.newInstance();

            case 26: // nl.valneno.nummi.viewmodels.OptionsViewModel_AssistedFactory 
            return (T) OptionsViewModel_AssistedFactory_Factory.newInstance(getUserControllerProvider(), getGameSettingsRepositoryProvider());

            case 27: // nl.valneno.nummi.viewmodels.PasswordResetViewModel_AssistedFactory 
            return (T) PasswordResetViewModel_AssistedFactory_Factory.newInstance(getUserControllerProvider());

            case 28: // nl.valneno.nummi.viewmodels.ProfileDetailViewModel_AssistedFactory 
            return (T) ProfileDetailViewModel_AssistedFactory_Factory.newInstance(getFriendControllerProvider(), getGameControllerProvider(), DaggerNummiApplication_HiltComponents_ApplicationC.this.getUserRepositoryProvider());

            case 29: // nl.valneno.nummi.viewmodels.RankingViewModel_AssistedFactory 
            return (T) RankingViewModel_AssistedFactory_Factory.newInstance(getUserControllerProvider());

            case 30: // nl.valneno.nummi.viewmodels.RecruitFriendViewModel_AssistedFactory 
            return (T) RecruitFriendViewModel_AssistedFactory_Factory.newInstance(getFriendControllerProvider());

            case 31: // nl.valneno.nummi.viewmodels.SearchFriendsViewModel_AssistedFactory 
            return (T) SearchFriendsViewModel_AssistedFactory_Factory.newInstance(getUserControllerProvider(), getFriendControllerProvider());

            case 32: // nl.valneno.nummi.viewmodels.SignupViewModel_AssistedFactory 
            return (T) SignupViewModel_AssistedFactory_Factory.newInstance(getUserControllerProvider());

            case 33: // nl.valneno.nummi.viewmodels.StartGameViewModel_AssistedFactory 
            return (T) StartGameViewModel_AssistedFactory_Factory.newInstance(getGameControllerProvider());

            case 34: // nl.valneno.nummi.viewmodels.StartViewModel_AssistedFactory 
            return (T) StartViewModel_AssistedFactory_Factory.newInstance(getDynamicLinkUtilProvider());

            case 35: // nl.valneno.nummi.util.DynamicLinkUtil 
            return (T) new DynamicLinkUtil(FirebaseModule_DynamicLinksFactory.dynamicLinks(DaggerNummiApplication_HiltComponents_ApplicationC.this.firebaseModule));

            case 36: // nl.valneno.nummi.viewmodels.WelcomeViewModel_AssistedFactory 
            return (T) WelcomeViewModel_AssistedFactory_Factory.newInstance(getUserControllerProvider());

            // Reached only if a getter passes an id outside 0 to 36; it signals a mismatch between
            // a getter and this switch rather than a runtime condition.
            default: throw new AssertionError(id);
          }
        }
      }

      /**
       * Mirrors the activity builder; the fragment must be set before build().
       */
      private final class FragmentCBuilder implements NummiApplication_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragmentParam) {
          this.fragment = Preconditions.checkNotNull(fragmentParam);
          return this;
        }

        @Override
        public NummiApplication_HiltComponents.FragmentC build() {
          // Throws IllegalStateException when fragment() was never called.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      /**
       * Requires a non-null view before build(), though the component it builds keeps nothing.
       */
      private final class ViewCBuilder implements NummiApplication_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View viewParam) {
          this.view = Preconditions.checkNotNull(viewParam);
          return this;
        }

        @Override
        public NummiApplication_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      /**
       * The view argument is accepted and dropped; this component carries no bindings.
       */
      private final class ViewCImpl extends NummiApplication_HiltComponents.ViewC {
        private ViewCImpl(View viewParam) {
        }
      }

      /**
       * Per-fragment component; it reaches both the enclosing activity component (for the
       * ViewModel map and controller helpers) and the root (for modules and singletons).
       */
      private final class FragmentCImpl extends NummiApplication_HiltComponents.FragmentC {
        private final Fragment fragment;

        private FragmentCImpl(Fragment fragmentParam) {
          this.fragment = fragmentParam;
        }

        private ViewModelProvider.Factory getProvideFactory() {
          // Uses the enclosing activity component's map, so fragment ViewModel factories use the
          // same cached provider objects as the activity's; only the owner passed in differs, this
          // fragment instead of the activity.
          return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerNummiApplication_HiltComponents_ApplicationC.this.applicationContextModule), ActivityCImpl.this.getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
        }

        @Override
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
          // A one-element set holding a factory rebuilt on each call.
          return Collections.<ViewModelProvider.Factory>singleton(getProvideFactory());
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          // Each call gives a fresh builder for the view-with-fragment level.
          return new ViewWithFragmentCBuilder();
        }

        @Override
        public void injectAccountFragment(AccountFragment accountFragment) {
          injectAccountFragment2(accountFragment);
        }

        @Override
        public void injectAddFriendFragment(AddFriendFragment addFriendFragment) {
          injectAddFriendFragment2(addFriendFragment);
        }

        @Override
        public void injectBattleFragment(BattleFragment battleFragment) {
          injectBattleFragment2(battleFragment);
        }

        @Override
        public void injectBlockUserFragment(BlockUserFragment blockUserFragment) {
          injectBlockUserFragment2(blockUserFragment);
        }

        @Override
        public void injectChatFragment(ChatFragment chatFragment) {
          injectChatFragment2(chatFragment);
        }

        @Override
        public void injectCustomizeTileFragment(CustomizeTileFragment customizeTileFragment) {
          injectCustomizeTileFragment2(customizeTileFragment);
        }

        @Override
        public void injectEditBackgroundFragment(EditBackgroundFragment editBackgroundFragment) {
          injectEditBackgroundFragment2(editBackgroundFragment);
        }

        @Override
        public void injectEmailLoginBottomSheetFragment(
            EmailLoginBottomSheetFragment emailLoginBottomSheetFragment) {
          injectEmailLoginBottomSheetFragment2(emailLoginBottomSheetFragment);
        }

        @Override
        public void injectFacebookFriendsFragment(FacebookFriendsFragment facebookFriendsFragment) {
          injectFacebookFriendsFragment2(facebookFriendsFragment);
        }

        @Override
        public void injectFriendsFragment(FriendsFragment friendsFragment) {
          injectFriendsFragment2(friendsFragment);
        }

        @Override
        public void injectGameFragment(GameFragment gameFragment) {
          injectGameFragment2(gameFragment);
        }

        @Override
        public void injectGameStartFragment(GameStartFragment gameStartFragment) {
          injectGameStartFragment2(gameStartFragment);
        }

        @Override
        public void injectGamesFragment(GamesFragment gamesFragment) {
          injectGamesFragment2(gamesFragment);
        }

        @Override
        public void injectImportContactsFragment(ImportContactsFragment importContactsFragment) {
          injectImportContactsFragment2(importContactsFragment);
        }

        @Override
        public void injectInviteMailFragment(InviteMailFragment inviteMailFragment) {
          injectInviteMailFragment2(inviteMailFragment);
        }

        @Override
        public void injectLoginFragment(LoginFragment loginFragment) {
          injectLoginFragment2(loginFragment);
        }

        @Override
        public void injectOptionsFragment(OptionsFragment optionsFragment) {
          injectOptionsFragment2(optionsFragment);
        }

        /**
         * No members are injected for PasswordResetFragment, so the method does nothing.
         */
        @Override
        public void injectPasswordResetFragment(PasswordResetFragment passwordResetFragment) {
        }

        @Override
        public void injectProfileDetailFragment(ProfileDetailFragment profileDetailFragment) {
          injectProfileDetailFragment2(profileDetailFragment);
        }

        @Override
        public void injectSearchFriendFragment(SearchFriendFragment searchFriendFragment) {
          injectSearchFriendFragment2(searchFriendFragment);
        }

        @Override
        public void injectSignupFragment(SignupFragment signupFragment) {
          injectSignupFragment2(signupFragment);
        }

        @Override
        public void injectSuggestionBottomSheetFragment(
            SuggestionBottomSheetFragment suggestionBottomSheetFragment) {
          injectSuggestionBottomSheetFragment2(suggestionBottomSheetFragment);
        }

        @Override
        public void injectWelcomeFragment(WelcomeFragment welcomeFragment) {
          injectWelcomeFragment2(welcomeFragment);
        }

        /**
         * UserAccountHelper is built fresh but wraps the shared Me and GoogleSignInClient; the
         * injected Me is the same object as the helper's.
         */
        private AccountFragment injectAccountFragment2(AccountFragment instance) {
          AccountFragment_MembersInjector.injectAnalytics(instance, analytics());
          AccountFragment_MembersInjector.injectUserAccountHelper(instance, userAccountHelper());
          AccountFragment_MembersInjector.injectDialogFactory(instance, new DialogFactory());
          AccountFragment_MembersInjector.injectMe(instance, me());
          return instance;
        }

        private AddFriendFragment injectAddFriendFragment2(AddFriendFragment instance) {
          AddFriendFragment_MembersInjector.injectUserController(instance, getUserController());
          AddFriendFragment_MembersInjector.injectMe(instance, me());
          AddFriendFragment_MembersInjector.injectSnackbarUtil(instance, new SnackbarUtil());
          return instance;
        }

        /**
         * Seven members. BattleController, ImagePersistenceUtil, IntentFactory and SnackbarUtil
         * are new, while UserRepository, Analytics and Me are the app-wide singletons.
         */
        private BattleFragment injectBattleFragment2(BattleFragment instance) {
          BattleFragment_MembersInjector.injectBattleController(instance, getBattleController());
          BattleFragment_MembersInjector.injectRepository(instance, userRepository());
          BattleFragment_MembersInjector.injectAnalytics(instance, analytics());
          BattleFragment_MembersInjector.injectImagePersistenceUtil(instance, new ImagePersistenceUtil());
          BattleFragment_MembersInjector.injectMe(instance, me());
          BattleFragment_MembersInjector.injectIntentFactory(instance, intentFactory());
          BattleFragment_MembersInjector.injectSnackbarUtil(instance, new SnackbarUtil());
          return instance;
        }

        private BlockUserFragment injectBlockUserFragment2(BlockUserFragment instance) {
          BlockUserFragment_MembersInjector.injectAnalytics(instance, analytics());
          return instance;
        }

        private ChatFragment injectChatFragment2(ChatFragment instance) {
          ChatFragment_MembersInjector.injectAnalytics(instance, analytics());
          ChatFragment_MembersInjector.injectMe(instance, me());
          return instance;
        }

        private CustomizeTileFragment injectCustomizeTileFragment2(CustomizeTileFragment instance) {
          // A new GameSettingsRepository per injection, separate from the one the CustomizeTile
          // ViewModel factory gets through id 12.
          CustomizeTileFragment_MembersInjector.injectGameSettingsRepository(instance, new GameSettingsRepository());
          CustomizeTileFragment_MembersInjector.injectDialogFactory(instance, new DialogFactory());
          return instance;
        }

        private EditBackgroundFragment injectEditBackgroundFragment2(EditBackgroundFragment instance) {
          // Another new GameSettingsRepository, likewise not shared with any other holder.
          EditBackgroundFragment_MembersInjector.injectRepository(instance, new GameSettingsRepository());
          return instance;
        }

        private EmailLoginBottomSheetFragment injectEmailLoginBottomSheetFragment2(
            EmailLoginBottomSheetFragment instance) {
          EmailLoginBottomSheetFragment_MembersInjector.injectAnalytics(instance, analytics());
          return instance;
        }

        private FacebookFriendsFragment injectFacebookFriendsFragment2(
            FacebookFriendsFragment instance) {
          // Both the login manager and the callback manager are requested from the Facebook module
          // on each injection; whether the module returns shared objects is decided there.
          FacebookFriendsFragment_MembersInjector.injectLoginManager(instance, FacebookModule_LoginManagerFactory.loginManager(DaggerNummiApplication_HiltComponents_ApplicationC.this.facebookModule));
          FacebookFriendsFragment_MembersInjector.injectCallbackManager(instance, FacebookModule_CallbackFactory.callback(DaggerNummiApplication_HiltComponents_ApplicationC.this.facebookModule));
          FacebookFriendsFragment_MembersInjector.injectSnackbarUtil(instance, new SnackbarUtil());
          FacebookFriendsFragment_MembersInjector.injectMe(instance, me());
          return instance;
        }

        private FriendsFragment injectFriendsFragment2(FriendsFragment instance) {
          FriendsFragment_MembersInjector.injectSnackbarUtil(instance, new SnackbarUtil());
          return instance;
        }

        /**
         * Ten members, the most of any fragment. Creating RateAppHelper here can create
         * RemoteConfig and FirebaseRemoteConfig on a cold start, and getGameAdHelper also reads
         * remoteConfig().
         */
        private GameFragment injectGameFragment2(GameFragment instance) {
          GameFragment_MembersInjector.injectUserRepository(instance, userRepository());
          GameFragment_MembersInjector.injectGameController(instance, getGameController());
          GameFragment_MembersInjector.injectHistoryController(instance, getHistoryController());
          GameFragment_MembersInjector.injectAnalytics(instance, analytics());
          // The GameAdHelper is what fills the fragment's ad listener member, so it must fit that
          // member's type.
          GameFragment_MembersInjector.injectGameAdListener(instance, getGameAdHelper());
          GameFragment_MembersInjector.injectRateAppHelper(instance, rateAppHelper());
          GameFragment_MembersInjector.injectDialogFactory(instance, new DialogFactory());
          GameFragment_MembersInjector.injectMe(instance, me());
          GameFragment_MembersInjector.injectImagePersistenceUtil(instance, new ImagePersistenceUtil());
          GameFragment_MembersInjector.injectIntentFactory(instance, intentFactory());
          return instance;
        }

        private GameStartFragment injectGameStartFragment2(GameStartFragment instance) {
          GameStartFragment_MembersInjector.injectAnalytics(instance, analytics());
          GameStartFragment_MembersInjector.injectUserRepository(instance, userRepository());
          GameStartFragment_MembersInjector.injectMe(instance, me());
          GameStartFragment_MembersInjector.injectSnackbarUtil(instance, new SnackbarUtil());
          return instance;
        }

        private GamesFragment injectGamesFragment2(GamesFragment instance) {
          // Injection order means userRepository() creates the repository and Me before
          // gamesRecyclerViewHelper() asks for them again and finds them stored.
          GamesFragment_MembersInjector.injectUserRepository(instance, userRepository());
          GamesFragment_MembersInjector.injectAnalytics(instance, analytics());
          GamesFragment_MembersInjector.injectRemoteConfig(instance, remoteConfig());
          GamesFragment_MembersInjector.injectRateAppHelper(instance, rateAppHelper());
          // The helper gets the same repository and Me that this fragment is injected with
          // directly.
          GamesFragment_MembersInjector.injectGamesRecyclerViewHelper(instance, gamesRecyclerViewHelper());
          GamesFragment_MembersInjector.injectDialogFactory(instance, new DialogFactory());
          GamesFragment_MembersInjector.injectMe(instance, me());
          return instance;
        }

        private ImportContactsFragment injectImportContactsFragment2(
            ImportContactsFragment instance) {
          ImportContactsFragment_MembersInjector.injectDialogFactory(instance, new DialogFactory());
          ImportContactsFragment_MembersInjector.injectSnackbarUtil(instance, new SnackbarUtil());
          ImportContactsFragment_MembersInjector.injectPermissionUtil(instance, new PermissionUtil());
          ImportContactsFragment_MembersInjector.injectContactsLoader(instance, new ContactsLoader());
          return instance;
        }

        private InviteMailFragment injectInviteMailFragment2(InviteMailFragment instance) {
          InviteMailFragment_MembersInjector.injectSnackbarUtil(instance, new SnackbarUtil());
          return instance;
        }

        private LoginFragment injectLoginFragment2(LoginFragment instance) {
          LoginFragment_MembersInjector.injectAnalytics(instance, analytics());
          return instance;
        }

        private OptionsFragment injectOptionsFragment2(OptionsFragment instance) {
          // Takes the login manager from the Facebook module, as FacebookFriendsFragment does, and
          // a fresh UserController and GameSettingsRepository.
          OptionsFragment_MembersInjector.injectLoginManager(instance, FacebookModule_LoginManagerFactory.loginManager(DaggerNummiApplication_HiltComponents_ApplicationC.this.facebookModule));
          OptionsFragment_MembersInjector.injectAnalytics(instance, analytics());
          OptionsFragment_MembersInjector.injectUserController(instance, getUserController());
          OptionsFragment_MembersInjector.injectGameSettingsRepository(instance, new GameSettingsRepository());
          OptionsFragment_MembersInjector.injectDialogFactory(instance, new DialogFactory());
          OptionsFragment_MembersInjector.injectMe(instance, me());
          return instance;
        }

        private ProfileDetailFragment injectProfileDetailFragment2(ProfileDetailFragment instance) {
          ProfileDetailFragment_MembersInjector.injectFriendController(instance, getFriendController());
          ProfileDetailFragment_MembersInjector.injectAnalytics(instance, analytics());
          ProfileDetailFragment_MembersInjector.injectSnackbarUtil(instance, new SnackbarUtil());
          return instance;
        }

        private SearchFriendFragment injectSearchFriendFragment2(SearchFriendFragment instance) {
          SearchFriendFragment_MembersInjector.injectSnackbarUtil(instance, new SnackbarUtil());
          return instance;
        }

        private SignupFragment injectSignupFragment2(SignupFragment instance) {
          SignupFragment_MembersInjector.injectAnalytics(instance, analytics());
          return instance;
        }

        private SuggestionBottomSheetFragment injectSuggestionBottomSheetFragment2(
            SuggestionBottomSheetFragment instance) {
          SuggestionBottomSheetFragment_MembersInjector.injectAnalytics(instance, analytics());
          return instance;
        }

        private WelcomeFragment injectWelcomeFragment2(WelcomeFragment instance) {
          WelcomeFragment_MembersInjector.injectIntentFactory(instance, intentFactory());
          WelcomeFragment_MembersInjector.injectAnalytics(instance, analytics());
          // The shared client is the same one that AccountFragment's UserAccountHelper uses.
          WelcomeFragment_MembersInjector.injectGoogleSignInClient(instance, googleSignInClient());
          WelcomeFragment_MembersInjector.injectGoogleAccountUtil(instance, new GoogleAccountUtil());
          WelcomeFragment_MembersInjector.injectMe(instance, me());
          return instance;
        }

        /**
         * Only GameFragment uses it; each call builds a new controller around a history service.
         */
        private HistoryController getHistoryController() {
          return new HistoryController(ServiceModule_HistoryServiceFactory.historyService(DaggerNummiApplication_HiltComponents_ApplicationC.this.serviceModule));
        }

        /**
         * Built from the application Context supplied by the module, not from the fragment or
         * activity, and new on each call.
         */
        private IntentFactory intentFactory() {
          return new IntentFactory(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerNummiApplication_HiltComponents_ApplicationC.this.applicationContextModule));
        }

        private GamesRecyclerViewHelper gamesRecyclerViewHelper() {
          // New helper per call, pairing the singleton repository with the singleton Me.
          return new GamesRecyclerViewHelper(userRepository(), me());
        }

        private UserAccountHelper userAccountHelper() {
          // New helper per call; both inputs are the root's singletons.
          return new UserAccountHelper(me(), googleSignInClient());
        }

        /**
         * Gets a SharedPreferencesFactory of its own, separate from the one GameAdHelper receives
         * directly.
         */
        private RewardedAdPreferences getRewardedAdPreferences() {
          return new RewardedAdPreferences(new SharedPreferencesFactory());
        }

        private GameAdHelper getGameAdHelper() {
          // Two SharedPreferencesFactory objects end up involved: one passed straight in and one
          // inside RewardedAdPreferences. Remote config and Me are the shared singletons.
          return new GameAdHelper(remoteConfig(), me(), new SharedPreferencesFactory(), new AdFactory(), getRewardedAdPreferences(), new DialogFactory());
        }

        /**
         * Same pattern as the view builder: a non-null view is required before build().
         */
        private final class ViewWithFragmentCBuilder implements NummiApplication_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View viewParam) {
            this.view = Preconditions.checkNotNull(viewParam);
            return this;
          }

          @Override
          public NummiApplication_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }

        /**
         * Accepts the view and keeps nothing, so this level offers no bindings of its own.
         */
        private final class ViewWithFragmentCImpl extends NummiApplication_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View viewParam) {
          }
        }
      }
    }
  }

  /**
   * Requires a non-null service before build(), which throws IllegalStateException otherwise.
   */
  private final class ServiceCBuilder implements NummiApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service serviceParam) {
      this.service = Preconditions.checkNotNull(serviceParam);
      return this;
    }

    @Override
    public NummiApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  /**
   * The service argument is dropped; service components here carry no bindings.
   */
  private final class ServiceCImpl extends NummiApplication_HiltComponents.ServiceC {
    private ServiceCImpl(Service serviceParam) {
    }
  }

  /**
   * Root-level switch covering three ids, separate from the activity-level class of the same name,
   * whose ids mean different types.
   */
  private final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // nl.valneno.nummi.controllers.PushController 
        // Returns a new PushController each time, since pushController() is unscoped.
        return (T) pushController();

        case 1: // nl.valneno.nummi.data.UserRepository 
        // Returns the memoized repository, creating it and Me on the first call.
        return (T) userRepository();

        case 2: // nl.valneno.nummi.models.Me 
        // Returns the memoized Me, creating it on the first call.
        return (T) me();

        // Reached only if a root getter passes an id other than 0, 1 or 2.
        default: throw new AssertionError(id);
      }
    }
  }
}
