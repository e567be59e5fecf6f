/*
 * Builds a graph of Provider objects in the constructor from an AppModule, a ServiceComponent, an
 * AppConfig and a UiModule, then hands out values from that graph. Many providers are factories
 * wrapped by CachingProvider.of. Groups of them are merged through SetProviderBuilder into set
 * providers, and each finished set is passed to exactly one factory. createService reads config
 * values and several providers to assemble ServiceDependencies, a ScanContext and an ExtensionSet,
 * then passes them with the bottom sheet manager to Services.create. The three getters each cast
 * the value of one provider: interceptorChain, backgroundProvider and syncProvider.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

/**
 * Extends ComponentBase and implements createService and three getters; all state is fixed in the
 * constructor as final fields, so every method reads the same provider instances for the life of
 * the component.
 */
public final class AppComponent2 extends ComponentBase {

   public final AppComponent2 self = this;

   public final AppModule module;
   public final ServiceComponent serviceModule;
   /**
    * Created in the constructor rather than passed in, and shared by the sessionManager,
    * actionProvider and sheetController factories, so all three receive the same ActionRegistry
    * instance.
    */
   public final ActionRegistry queue;
   /**
    * Holds the AppConfig argument; the constructor hands it to the settingsStore, networkMonitor
    * and connectivityChecker factories, and createService reads the ad event, client, identifier
    * and flags from it on each call.
    */
   public final AppConfig timer;
   /**
    * Holds the UiModule argument; it goes to the view, size, text, theme, tab, dialog, toast,
    * snackbar, drawer, fab and overlay factories, and createService reads display config, style
    * sheet and listeners from it directly.
    */
   public final UiModule appContext;
   /**
    * Read once per createService call, for the int state handed to Services.create.
    */
   public final LifecycleInfo lifecycle;
   /**
    * Created here; only the fabWrapper factory receives it.
    */
   public final RouteRegistry registry;
   /**
    * Created here; only the fabController factory receives it.
    */
   public final ErrorHandler pool;

   // Cached provider fields
   public final Provider settingsStore;
   public final Provider repository;
   public final Provider sessionManager;
   public final Provider cookieStore;
   public final Provider tokenProvider;
   public final Provider requestFactory;
   public final Provider retryPolicy;
   public final Provider responseParser;
   public final Provider pageCache;
   public final Provider authInterceptor;
   public final Provider interceptorProvider;
   public final Provider taskRunner;
   public final Provider executor;
   public final Provider dispatcher;
   public final Provider networkMonitor;
   public final Provider connectivityChecker;
   public final Provider pageStore;
   public final Provider headerFactory;
   public final Provider footerFactory;
   public final Provider navigator;
   public final Provider navigatorWrapper;
   public final Provider pipeline;
   public final Provider pipelineBuilder;
   public final Provider clickHandler;
   public final Provider scrollHandler;
   public final Provider focusHandler;
   public final Provider layoutSet;
   public final Provider layoutProvider;
   public final Provider layoutWrapper;
   public final Provider navigatorHolder;
   public final Provider transformer;
   public final Provider interceptorSet;
   public final Provider interceptorChain;
   public final Provider dispatchChain;
   public final Provider viewFactory;
   public final Provider sizeFactory;
   public final Provider textFactory;
   public final Provider themeProvider;
   public final Provider themeWrapper;
   public final Provider listenerSet;
   public final Provider listenerProvider;
   public final Provider bannerProvider;
   public final Provider cursorProvider;
   public final Provider cursorWrapper;
   public final Provider cursorSet;
   public final Provider ticketProvider;
   public final Provider ticketStore;
   public final Provider ticketWrapper;
   public final Provider badgeSet;
   public final Provider badgeProvider;
   public final Provider menuProvider;
   public final Provider menuSet;
   public final Provider menuItemProvider;
   public final Provider actionProvider;
   public final Provider actionWrapper;
   public final Provider tabProvider;
   public final Provider tabFactory;
   public final Provider tabBuilder;
   public final Provider sheetSet;
   public final Provider sheetProvider;
   public final Provider sheetWrapper;
   public final Provider sheetController;
   public final Provider dialogProvider;
   public final Provider dialogFactory;
   public final Provider dialogSet;
   public final Provider dialogManager;
   public final Provider popupSet;
   public final Provider popupProvider;
   public final Provider toastProvider;
   public final Provider toastFactory;
   public final Provider toastSet;
   public final Provider toastManager;
   public final Provider snackbarProvider;
   public final Provider snackbarWrapper;
   public final Provider snackbarFactory;
   public final Provider drawerProvider;
   public final Provider drawerFactory;
   public final Provider drawerSet;
   public final Provider drawerManager;
   public final Provider bottomSheetProvider;
   public final Provider bottomSheetSet;
   public final Provider bottomSheetManager;
   public final Provider fabProvider;
   public final Provider fabSet;
   public final Provider fabManager;
   public final Provider fabController;
   public final Provider fabWrapper;
   public final Provider fabFactory;
   public final Provider fabSet2;
   public final Provider fabProvider2;
   public final Provider syncProvider;
   public final Provider taskProvider;
   public final Provider taskFactory;
   public final Provider overlayFactory;
   public final Provider overlaySet;
   public final Provider overlayProvider;
   public final Provider backgroundProvider;

   public AppComponent2(
         AppModule module,
         ServiceComponent serviceModule,
         AppConfig timer,
         UiModule appContext,
         LifecycleInfo lifecycle,
         ComponentOptions options) {
      this.module = module;
      this.serviceModule = serviceModule;
      // queue, registry and pool are created once per component, so every factory that receives
      // one of them shares that single instance.
      this.queue = new ActionRegistry();
      this.timer = timer;
      this.appContext = appContext;
      this.lifecycle = lifecycle;
      this.registry = new RouteRegistry();
      this.pool = new ErrorHandler();

      // Providers are wired in dependency order; set providers take single providers
      // and providers of whole collections.
      this.settingsStore = new SettingsStoreFactory(timer);
      // repository reads settingsStore, which is assigned without CachingProvider.of, as are
      // networkMonitor, connectivityChecker and the other plain factories below; each field must
      // be assigned before a later line passes it on, so the order of these assignments cannot be
      // shuffled freely.
      this.repository = CachingProvider.of(new RepositoryFactory(
            ServiceComponent.getContextProvider(serviceModule), this.settingsStore,
            AppModule.getStorageProvider(module)));
      // sessionManager and actionProvider are built from identical arguments, queue and
      // repository, yet are separate CachingProvider instances in different sets.
      this.sessionManager = CachingProvider.of(new SessionManagerFactory(this.queue, this.repository));
      this.cookieStore = CachingProvider.of(new CookieStoreFactory(AppModule.getCookieSourceProvider(module)));
      this.tokenProvider = CachingProvider.of(new TokenProviderFactory(this.settingsStore));
      // requestFactory reads tokenProvider, so tokenProvider comes first; retryPolicy and
      // responseParser both read requestFactory, and pageCache then reads both of them along with
      // cookieStore.
      this.requestFactory = CachingProvider.of(new RequestFactoryFactory(
            this.settingsStore, AppModule.getDeviceIdProvider(module), this.tokenProvider,
            RequestDefaultsFactory.create()));
      this.retryPolicy = CachingProvider.of(new RetryPolicyFactory(
            AppModule.getSettingsProvider(module), this.requestFactory));
      this.responseParser = CachingProvider.of(new ResponseParserFactory(
            this.requestFactory, this.cookieStore, ParserDefaultsFactory.create()));
      this.pageCache = CachingProvider.of(new PageCacheFactory(
            this.cookieStore, this.retryPolicy, AppModule.getBackgroundExecutorProvider(module),
            this.responseParser, AppModule.getPageSourceProvider(module)));
      // authInterceptor, transformer and fabProvider are each built from pageCache, a new
      // SchedulerFactory and tokenProvider, yet each is its own provider and each joins a
      // different set as a collection provider.
      this.authInterceptor = CachingProvider.of(new AuthInterceptorFactory(
            this.pageCache, SchedulerFactory.create(), this.tokenProvider));

      // The two builder arguments match the calls that follow: 1 addProvider call and 3
      // addCollectionProvider calls. Every builder in this constructor keeps the same count rule,
      // e.g. 6 and 3 for chain, 0 and 1 for popups, 1 and 0 for bottomSheets.
      SetProviderBuilder interceptors = SetProvider.builder(1, 3);
      interceptors.addCollectionProvider(ServiceComponent.getFeatureSource(serviceModule));
      interceptors.addCollectionProvider(ServiceComponent.getSettingsProvider(serviceModule));
      interceptors.addProvider(this.sessionManager);
      interceptors.addCollectionProvider(this.authInterceptor);
      this.interceptorProvider = interceptors.build();
      // taskRunner receives the built set provider; createService reads taskRunner directly and
      // taskProvider wraps it, so this set feeds both paths.
      this.taskRunner = CachingProvider.of(new TaskRunnerFactory(this.interceptorProvider));

      // executor is shared by dispatcher and by the scroll, focus, cursor, menu, dialog and
      // snackbar providers, each paired with the module's background executor provider;
      // createService also reads it directly as the BackgroundExecutor.
      this.executor = CachingProvider.of(ExecutorFactory.create());
      this.dispatcher = CachingProvider.of(new DispatcherFactory(
            this.executor, AppModule.getBackgroundExecutorProvider(module)));
      // networkMonitor and connectivityChecker are plain factories over timer, not wrapped in
      // CachingProvider.of; navigator, pipeline and pipelineBuilder read networkMonitor.
      this.networkMonitor = new NetworkMonitorFactory(timer);
      this.connectivityChecker = new ConnectivityCheckerFactory(timer);
      // pageStore reads connectivityChecker, which is why that is assigned on the line above;
      // navigator then reads pageStore.
      this.pageStore = CachingProvider.of(new PageStoreFactory(
            AppModule.getContextSourceProvider(module), AppModule.getClockSourceProvider(module),
            this.settingsStore, this.connectivityChecker, ServiceComponent.getNetworkCounter(serviceModule)));

      // headerFactory and footerFactory are assigned before navigator, whose factory takes both;
      // footerFactory is also read later by tabProvider.
      this.headerFactory = new HeaderFactoryFactory(appContext);

      this.footerFactory = new FooterFactoryFactory(appContext);

      // navigator is read by navigatorWrapper, navigatorHolder, cursorWrapper, actionWrapper and
      // snackbarWrapper, each built from navigator and a new SchedulerFactory, so those five must
      // stay after this line.
      this.navigator = CachingProvider.of(new NavigatorFactory(
            AppModule.getSettingsProvider(module), SchedulerFactory.create(),
            AppModule.getBackgroundExecutorProvider(module), AppModule.getExtrasProvider(module),
            this.networkMonitor, this.settingsStore, ServiceComponent.getBannerProvider(serviceModule),
            this.pageStore, this.headerFactory, this.footerFactory, AppModule.getVersionProvider(module),
            ServiceComponent.getCacheProvider(serviceModule), AppModule.getExecutorProvider(module),
            ServiceComponent.getNetworkCounter(serviceModule)));
      this.navigatorWrapper = new NavigatorWrapperFactory(this.navigator, SchedulerFactory.create());

      // pipeline and pipelineBuilder together feed clickHandler, bannerProvider, toastProvider and
      // bottomSheetProvider, each built from pipeline, a new SchedulerFactory and pipelineBuilder.
      this.pipeline = CachingProvider.of(new PipelineFactory(
            AppModule.getSettingsProvider(module), AppModule.getChannelTickerProvider(module),
            AppModule.getScanEngineProvider(module), this.networkMonitor, this.settingsStore,
            AppModule.getContextSourceProvider(module)));
      this.pipelineBuilder = CachingProvider.of(new PipelineBuilderFactory(
            AppModule.getSettingsProvider(module), AppModule.getChannelTickerProvider(module),
            this.networkMonitor, this.settingsStore, AppModule.getContextSourceProvider(module),
            AppModule.getLabelsProvider(module), ServiceComponent.getVerticalProvider(serviceModule)));
      this.clickHandler = CachingProvider.of(new ClickHandlerFactory(
            this.pipeline, SchedulerFactory.create(), this.pipelineBuilder));
      this.scrollHandler = CachingProvider.of(new ScrollHandlerFactory(
            this.executor, AppModule.getBackgroundExecutorProvider(module)));
      this.focusHandler = CachingProvider.of(new FocusHandlerFactory(
            this.executor, AppModule.getBackgroundExecutorProvider(module)));

      // Mixes the service module's log collection with focusHandler; layoutProvider then reads the
      // set together with settingsStore, and layoutWrapper joins the chain set below.
      SetProviderBuilder layouts = SetProvider.builder(1, 1);
      layouts.addCollectionProvider(ServiceComponent.getLogProvider(serviceModule));
      layouts.addProvider(this.focusHandler);
      this.layoutSet = layouts.build();
      this.layoutProvider = CachingProvider.of(new LayoutProviderFactory(this.layoutSet, this.settingsStore));
      this.layoutWrapper = new LayoutWrapperFactory(this.layoutProvider, SchedulerFactory.create());
      this.navigatorHolder = new NavigatorHolderFactory(this.navigator, SchedulerFactory.create());
      this.transformer = CachingProvider.of(new TransformerFactory(
            this.pageCache, SchedulerFactory.create(), this.tokenProvider));

      // Collects six single providers and three collection providers, four of them from the
      // service module; the result becomes interceptorChain, which getFeatureController returns
      // and dispatchChain consumes.
      SetProviderBuilder chain = SetProvider.builder(6, 3);
      chain.addProvider(ServiceComponent.getHandleProvider(serviceModule));
      chain.addProvider(ServiceComponent.getHook(serviceModule));
      chain.addCollectionProvider(ServiceComponent.getTrackerProvider(serviceModule));
      chain.addCollectionProvider(ServiceComponent.getPing(serviceModule));
      chain.addProvider(this.clickHandler);
      chain.addProvider(this.scrollHandler);
      chain.addProvider(this.layoutWrapper);
      chain.addProvider(this.navigatorHolder);
      chain.addCollectionProvider(this.transformer);
      this.interceptorSet = chain.build();
      this.interceptorChain = CachingProvider.of(new InterceptorChainFactory(this.interceptorSet));

      // dispatchChain feeds viewFactory, toastFactory and snackbarFactory, and createService
      // passes its value to appContext.getListeners.
      this.dispatchChain = CachingProvider.of(new DispatchChainFactory(
            this.interceptorChain, this.settingsStore, AppModule.getExtrasProvider(module),
            SchedulerFactory.create()));
      this.viewFactory = new ViewFactoryFactory(appContext, this.dispatchChain);
      this.sizeFactory = new SizeFactoryFactory(
            appContext, AppModule.getSettingsProvider(module), ServiceComponent.getTokenProvider(serviceModule));
      this.textFactory = new TextFactoryFactory(appContext);
      // themeProvider reads sizeFactory and textFactory, assigned just above; themeWrapper wraps
      // it for the listeners set, and createService also reads it directly for UiModule.wrapTheme.
      this.themeProvider = CachingProvider.of(new ThemeProviderFactory(
            this.sizeFactory, AppModule.getSettingsProvider(module), AppModule.getDeviceProvider(module),
            this.textFactory, ThemeDefaultsFactory.create()));
      this.themeWrapper = new ThemeWrapperFactory(appContext, this.themeProvider, SchedulerFactory.create());

      // Four single and three collection providers; the finished set goes only to
      // listenerProvider, which both sheetWrapper and syncProvider read.
      SetProviderBuilder listeners = SetProvider.builder(4, 3);
      listeners.addProvider(ServiceComponent.getRulesProvider(serviceModule));
      listeners.addCollectionProvider(ServiceComponent.getPolicyProvider(serviceModule));
      listeners.addCollectionProvider(ServiceComponent.getOptOutProvider(serviceModule));
      listeners.addProvider(this.dispatcher);
      listeners.addProvider(this.navigatorWrapper);
      listeners.addCollectionProvider(this.viewFactory);
      listeners.addProvider(this.themeWrapper);
      this.listenerSet = listeners.build();
      this.listenerProvider = CachingProvider.of(new ListenerProviderFactory(this.listenerSet));

      this.bannerProvider = CachingProvider.of(new BannerProviderFactory(
            this.pipeline, SchedulerFactory.create(), this.pipelineBuilder));
      this.cursorProvider = CachingProvider.of(new CursorProviderFactory(
            this.executor, AppModule.getBackgroundExecutorProvider(module)));
      this.cursorWrapper = new CursorWrapperFactory(this.navigator, SchedulerFactory.create());

      // Five single and two collection providers; the finished set goes to ticketProvider, one of
      // syncProvider's inputs.
      SetProviderBuilder cursors = SetProvider.builder(5, 2);
      cursors.addProvider(ServiceComponent.getFlagProvider(serviceModule));
      cursors.addProvider(ServiceComponent.getBadgeStore(serviceModule));
      cursors.addCollectionProvider(ServiceComponent.getClickProvider(serviceModule));
      cursors.addCollectionProvider(ServiceComponent.getEventLogProvider(serviceModule));
      cursors.addProvider(this.bannerProvider);
      cursors.addProvider(this.cursorProvider);
      cursors.addProvider(this.cursorWrapper);
      this.cursorSet = cursors.build();
      this.ticketProvider = CachingProvider.of(new TicketProviderFactory(this.cursorSet));

      // ticketStore reads settingsStore and the clock source; ticketWrapper wraps it, and the
      // badges set below combines it with the service module's UI collection.
      this.ticketStore = CachingProvider.of(new TicketStoreFactory(
            this.settingsStore, AppModule.getClockSourceProvider(module)));
      this.ticketWrapper = new TicketWrapperFactory(this.ticketStore, SchedulerFactory.create());

      SetProviderBuilder badges = SetProvider.builder(1, 1);
      badges.addCollectionProvider(ServiceComponent.getUiProvider(serviceModule));
      badges.addProvider(this.ticketWrapper);
      this.badgeSet = badges.build();
      this.badgeProvider = CachingProvider.of(new BadgeProviderFactory(this.badgeSet));

      this.menuProvider = CachingProvider.of(new MenuProviderFactory(
            this.executor, AppModule.getBackgroundExecutorProvider(module)));

      SetProviderBuilder menus = SetProvider.builder(1, 1);
      menus.addCollectionProvider(ServiceComponent.getRootProvider(serviceModule));
      menus.addProvider(this.menuProvider);
      this.menuSet = menus.build();
      this.menuItemProvider = CachingProvider.of(new MenuItemProviderFactory(this.menuSet));

      this.actionProvider = CachingProvider.of(new ActionProviderFactory(this.queue, this.repository));
      this.actionWrapper = new ActionWrapperFactory(this.navigator, SchedulerFactory.create());
      // tabProvider is shared by tabFactory and dialogFactory, both built with appContext;
      // tabBuilder does not read it.
      this.tabProvider = CachingProvider.of(new TabProviderFactory(
            AppModule.getSettingsProvider(module), this.footerFactory, this.settingsStore,
            AppModule.getDeviceIdProvider(module), ThemeDefaultsFactory.create()));
      this.tabFactory = new TabFactoryFactory(appContext, this.tabProvider);
      this.tabBuilder = new TabBuilderFactory(
            appContext, ServiceComponent.getContextProvider(serviceModule), AppModule.getDeviceIdProvider(module),
            this.settingsStore, ServiceComponent.getTokenProvider(serviceModule));

      // Eight single providers, seven of them from the service module or this component's action
      // and tab providers, and three collection providers; sheetProvider's value is the Sheet that
      // createService places in ServiceDependencies.
      SetProviderBuilder sheets = SetProvider.builder(8, 3);
      sheets.addProvider(ServiceComponent.getTabProvider(serviceModule));
      sheets.addProvider(ServiceComponent.getInputProvider(serviceModule));
      sheets.addProvider(ServiceComponent.getOutputProvider(serviceModule));
      sheets.addCollectionProvider(ServiceComponent.getFormatProvider(serviceModule));
      sheets.addCollectionProvider(ServiceComponent.getEncoderProvider(serviceModule));
      sheets.addCollectionProvider(ServiceComponent.getDecoderProvider(serviceModule));
      sheets.addProvider(ServiceComponent.getServerProvider(serviceModule));
      sheets.addProvider(this.actionProvider);
      sheets.addProvider(this.actionWrapper);
      sheets.addProvider(this.tabFactory);
      sheets.addProvider(this.tabBuilder);
      this.sheetSet = sheets.build();
      this.sheetProvider = CachingProvider.of(new SheetProviderFactory(this.sheetSet));

      // sheetWrapper reads listenerProvider, so it must follow it; sheetController then pairs the
      // shared queue with sheetWrapper and joins the dialogs set.
      this.sheetWrapper = CachingProvider.of(new SheetWrapperFactory(this.listenerProvider));
      this.sheetController = new SheetControllerFactory(this.queue, this.sheetWrapper);
      this.dialogProvider = CachingProvider.of(new DialogProviderFactory(
            this.executor, AppModule.getBackgroundExecutorProvider(module)));
      this.dialogFactory = new DialogFactoryFactory(appContext, this.tabProvider);

      // Three single providers and the service module's path collection; the set goes to
      // dialogManager, which both syncProvider and backgroundProvider read.
      SetProviderBuilder dialogs = SetProvider.builder(3, 1);
      dialogs.addCollectionProvider(ServiceComponent.getPathProvider(serviceModule));
      dialogs.addProvider(this.sheetController);
      dialogs.addProvider(this.dialogProvider);
      dialogs.addProvider(this.dialogFactory);
      this.dialogSet = dialogs.build();
      this.dialogManager = CachingProvider.of(new DialogManagerFactory(this.dialogSet));

      SetProviderBuilder popups = SetProvider.builder(0, 1);
      popups.addCollectionProvider(ServiceComponent.getConsentProvider(serviceModule));
      this.popupSet = popups.build();
      this.popupProvider = CachingProvider.of(new PopupProviderFactory(this.popupSet));

      this.toastProvider = CachingProvider.of(new ToastProviderFactory(
            this.pipeline, SchedulerFactory.create(), this.pipelineBuilder));
      this.toastFactory = new ToastFactoryFactory(appContext, this.dispatchChain);

      SetProviderBuilder toasts = SetProvider.builder(1, 1);
      toasts.addProvider(this.toastProvider);
      toasts.addCollectionProvider(this.toastFactory);
      this.toastSet = toasts.build();
      this.toastManager = CachingProvider.of(new ToastManagerFactory(this.toastSet));

      this.snackbarProvider = CachingProvider.of(new SnackbarProviderFactory(
            this.executor, AppModule.getBackgroundExecutorProvider(module)));
      this.snackbarWrapper = new SnackbarWrapperFactory(this.navigator, SchedulerFactory.create());
      this.snackbarFactory = new SnackbarFactoryFactory(appContext, this.dispatchChain);
      // drawerProvider feeds drawerFactory and overlayFactory, and createService wraps its value
      // with UiModule.wrapDrawer for the extension set.
      this.drawerProvider = CachingProvider.of(new DrawerProviderFactory(
            AppModule.getSettingsProvider(module), ServiceComponent.getNetworkCounter(serviceModule)));
      this.drawerFactory = new DrawerFactoryFactory(appContext, this.drawerProvider);

      // The set becomes drawerManager, which is assigned without CachingProvider.of and is passed
      // into bottomSheetManager.
      SetProviderBuilder drawers = SetProvider.builder(3, 2);
      drawers.addCollectionProvider(ServiceComponent.getOverlayProvider(serviceModule));
      drawers.addProvider(this.snackbarProvider);
      drawers.addProvider(this.snackbarWrapper);
      drawers.addCollectionProvider(this.snackbarFactory);
      drawers.addProvider(this.drawerFactory);
      this.drawerSet = drawers.build();
      this.drawerManager = new DrawerManagerFactory(this.drawerSet);

      this.bottomSheetProvider = CachingProvider.of(new BottomSheetProviderFactory(
            this.pipeline, SchedulerFactory.create(), this.pipelineBuilder));

      SetProviderBuilder bottomSheets = SetProvider.builder(1, 0);
      bottomSheets.addProvider(this.bottomSheetProvider);
      this.bottomSheetSet = bottomSheets.build();

      // bottomSheetManager combines drawerManager, its own one-element set, this scheduler and the
      // extras provider; createService casts its value to BottomSheetManager as the last argument
      // of Services.create.
      SchedulerFactory bottomSheetScheduler = SchedulerFactory.create();
      this.bottomSheetManager = CachingProvider.of(new BottomSheetManagerFactory(
            this.drawerManager, this.bottomSheetSet, bottomSheetScheduler, AppModule.getExtrasProvider(module)));

      this.fabProvider = CachingProvider.of(new FabProviderFactory(
            this.pageCache, SchedulerFactory.create(), this.tokenProvider));

      SetProviderBuilder fabs = SetProvider.builder(0, 2);
      fabs.addCollectionProvider(ServiceComponent.getRoutingProvider(serviceModule));
      fabs.addCollectionProvider(this.fabProvider);
      this.fabSet = fabs.build();

      // fabManager, fabController and fabWrapper all take the service context provider; fabWrapper
      // reads fabController, so it must come after it, and syncProvider later reads all three.
      this.fabManager = CachingProvider.of(new FabManagerFactory(
            ServiceComponent.getContextProvider(serviceModule), this.fabSet, this.settingsStore));
      this.fabController = CachingProvider.of(new FabControllerFactory(
            this.pool, ServiceComponent.getContextProvider(serviceModule), AppModule.getDeviceIdProvider(module),
            this.settingsStore, AppModule.getCachedValueProvider(module)));
      this.fabWrapper = CachingProvider.of(new FabWrapperFactory(
            this.registry, ServiceComponent.getContextProvider(serviceModule), this.fabController));
      this.fabFactory = new FabFactoryFactory(appContext, AppModule.getBackgroundExecutorProvider(module));

      // Pairs the service module's SDK collection with fabFactory; the set feeds fabProvider2,
      // another syncProvider input.
      SetProviderBuilder secondFabs = SetProvider.builder(1, 1);
      secondFabs.addCollectionProvider(ServiceComponent.getSdkProvider(serviceModule));
      secondFabs.addProvider(this.fabFactory);
      this.fabSet2 = secondFabs.build();
      this.fabProvider2 = CachingProvider.of(new SecondFabProviderFactory(this.fabSet2));

      // syncProvider has the widest input list and is assigned after every component provider it
      // reads: ticketProvider, listenerProvider, dialogManager, fabManager, pageCache, fabWrapper,
      // fabController, fabProvider2 and menuItemProvider, plus module and service providers;
      // getSyncManager returns its value.
      this.syncProvider = CachingProvider.of(new SyncProviderFactory(
            this.ticketProvider, this.listenerProvider, ServiceComponent.getFrameProvider(serviceModule),
            this.dialogManager, ServiceComponent.getAccountProvider(serviceModule),
            AppModule.getBackgroundExecutorProvider(module), this.fabManager, this.pageCache, this.fabWrapper,
            this.fabController, AppModule.getVersionProvider(module), this.fabProvider2,
            AppModule.getContextSourceProvider(module), AppModule.getClockSourceProvider(module),
            AppModule.getScanEngineProvider(module), AppModule.getLabelsProvider(module), this.menuItemProvider));

      // taskProvider wraps taskRunner, and taskFactory built on it joins the overlays set as a
      // collection provider next to overlayFactory.
      this.taskProvider = CachingProvider.of(new TaskProviderFactory(this.taskRunner));
      this.taskFactory = new TaskFactoryFactory(this.taskProvider);
      this.overlayFactory = new OverlayFactoryFactory(appContext, this.drawerProvider);

      SetProviderBuilder overlays = SetProvider.builder(1, 1);
      overlays.addCollectionProvider(this.taskFactory);
      overlays.addProvider(this.overlayFactory);
      this.overlaySet = overlays.build();
      this.overlayProvider = CachingProvider.of(new OverlayProviderFactory(this.overlaySet));

      // Reads dialogManager and overlayProvider, so it is assigned last; getBackgroundWorker
      // returns its value.
      this.backgroundProvider = CachingProvider.of(new BackgroundProviderFactory(
            this.dialogManager, this.overlayProvider));
   }

   /**
    * Builds an AppService per call: first the eight-part ServiceDependencies, then the context,
    * display config, lifecycle state, a ScanContext, the style sheet and an ExtensionSet, all
    * passed with the bottom sheet manager to Services.create. Values from timer and appContext are
    * fetched again on each call rather than held in fields.
    */
   @Override
   public AppService createService() {
      // getAdEvent and getClient are each called twice in this method and every result goes
      // through ProvisionChecks.checkNotNull; getIdentifier and getFlags results are not checked.
      AdEvent adEvent = this.timer.getAdEvent();
      ProvisionChecks.checkNotNull(adEvent);

      AppClient client = this.timer.getClient();
      ProvisionChecks.checkNotNull(client);

      // Each cast in this method throws ClassCastException if the provider yields an object of
      // another type.
      TaskRunner taskRunnerValue = (TaskRunner) this.taskRunner.get();

      Sheet sheetValue = (Sheet) this.sheetProvider.get();

      // current() is called on the clock obtained here, while the value set below receives the
      // clock object itself through ClockBindings.forClock.
      TimeSource clock = ServiceComponent.getClock(this.serviceModule).current();

      // A second client is fetched just for the ReportingContext; the one above goes straight into
      // ServiceDependencies.
      AppClient reportingClient = this.timer.getClient();
      ProvisionChecks.checkNotNull(reportingClient);

      String identifier = this.timer.getIdentifier();

      AppLogger logger = (AppLogger) ServiceComponent.getLoggerProvider(this.serviceModule).get();

      AppFlags flags = this.timer.getFlags();
      ReportingContext reportingContext = new ReportingContext(reportingClient, identifier, logger, flags);

      BackgroundExecutor backgroundExecutor = (BackgroundExecutor) this.executor.get();

      // The expected size counts the two calls below, not elements. addAll may contribute any
      // number of clock bindings.
      final ValueSetBuilder valuesBuilder = ValueSet.builderWithExpectedSize(2);
      valuesBuilder.addAll(ClockBindings.forClock(ServiceComponent.getClock(this.serviceModule)));
      valuesBuilder.add(ServiceComponent.createDialogFactory(this.serviceModule));
      final ValueSet values = valuesBuilder.build();

      // FeatureSets.from turns the built value set into the FeatureRegistry that closes the
      // ServiceDependencies argument list.
      FeatureRegistry features = FeatureSets.from(values);

      ServiceDependencies dependencies = new ServiceDependencies(
            adEvent, client, taskRunnerValue, sheetValue, clock, reportingContext, backgroundExecutor, features);

      Context context = (Context) ServiceComponent.getContextProvider(this.serviceModule).get();

      DisplayConfig displayConfig = this.appContext.getDisplayConfig();

      int state = this.lifecycle.getState();

      final ScanEngine scanEngine = (ScanEngine) AppModule.getScanEngineProvider(this.module).get();

      // A fresh getAdEvent call for the ScanContext, checked separately from adEvent.
      AdEvent scanEvent = this.timer.getAdEvent();
      ProvisionChecks.checkNotNull(scanEvent);

      final LabelStore labels = (LabelStore) AppModule.getLabelsProvider(this.module).get();

      ScanContext scanContext = new ScanContext(scanEngine, scanEvent, labels);

      StyleSheet styleSheet = this.appContext.getStyleSheet();
      ProvisionChecks.checkNotNull(styleSheet);

      // The expected size counts one addAll and two adds. The listener set may hold any number of
      // entries.
      final ValueSetBuilder extensionsBuilder = ValueSet.builderWithExpectedSize(3);

      Set set;
      // The listener set depends on the current dispatchChain value, and a null result is rejected
      // before addAll.
      set = this.appContext.getListeners((DispatchChain) this.dispatchChain.get());
      ProvisionChecks.checkNotNull(set);
      extensionsBuilder.addAll(set);

      // Theme and drawer values are each wrapped by UiModule before joining the listeners in the
      // extension set.
      extensionsBuilder.add(UiModule.wrapTheme((Theme) this.themeProvider.get()));

      extensionsBuilder.add(UiModule.wrapDrawer((Drawer) this.drawerProvider.get()));

      final ValueSet extensions = extensionsBuilder.build();

      // bottomSheetManager is read last, after every other value has been built.
      return Services.create(dependencies, context, displayConfig, state, scanContext, styleSheet,
            new ExtensionSet(extensions), (BottomSheetManager) this.bottomSheetManager.get());
   }

   /**
    * Returns interceptorChain's value, built from the chain set of six single and three collection
    * providers.
    */
   @Override
   public FeatureController getFeatureController() {
      return (FeatureController) interceptorChain.get();
   }

   /**
    * Returns backgroundProvider's value, built from dialogManager and overlayProvider.
    */
   @Override
   public BackgroundWorker getBackgroundWorker() {
      return (BackgroundWorker) backgroundProvider.get();
   }

   /**
    * Returns syncProvider's value, the provider with the most inputs in this component.
    */
   @Override
   public SyncManager getSyncManager() {
      return (SyncManager) syncProvider.get();
   }
}
