/*
 * Builds the application's dependency graph: the constructor turns sources from the AppModule and
 * its own inputs into provider objects, each one handed the providers it depends on. Single
 * providers are gathered into sets and keyed maps, and these feed larger aggregates. The two main
 * aggregates are rootScreen, returned by getScreen, and workerFactory, returned by getWorkerQueue.
 * Static getters hand out individual providers without resolving them, and createSession builds a
 * SessionComponent around this component. Because fields are read by their plain names as
 * constructor arguments, each statement must come after every statement that assigns a field it
 * reads.
 */
package unnamed;

/**
 * Wires the bindings of the application component.
 */
public final class AppComponent4 extends AppComponent {
  /**
   * Kept only so createSession can pass the module on; the constructor itself reads every module
   * source from its appModule parameter.
   */
  public final AppModule factory;
  /**
   * Set to this as the first step and passed into every SessionComponent that createSession
   * builds.
   */
  public final AppComponent4 self;
  /**
   * Built straight from the context without CachingProvider.wrap, and passed into many of the
   * factories below.
   */
  public final BindingProvider contextWrapper;
  /**
   * The raw context, read again by getContextInfo; cookieProvider, frameProvider, tokenSource and
   * storageBinding also take it directly.
   */
  public final AppContext context;
  /**
   * Passed as-is into many factories, including workerFactory, loaderProvider and most consent,
   * timer, reporter and pipeline factories; getModuleBinding reads ModuleInfo from it.
   */
  public final ModuleBinding moduleBinding;
  public final BindingProvider clientProvider;
  public final BindingProvider executorProvider;
  public final BindingProvider schedulerProvider;
  public final BindingProvider dispatchProvider;
  public final BindingProvider idProvider;
  public final BindingProvider clockProvider;
  public final BindingProvider cacheProvider;
  public final BindingProvider signalProvider;
  public final BindingProvider rendererProvider;
  public final BindingProvider rendererMap;
  public final BindingProvider rendererSource;
  public final BindingProvider rendererFactoryProvider;
  public final BindingProvider handlerSet;
  public final BindingProvider navigationProvider;
  public final BindingProvider uuidSet;
  public final BindingProvider uuidProvider;
  public final BindingProvider uuidGenerator;
  public final BindingProvider debugProvider;
  public final BindingProvider deviceProvider;
  public final BindingProvider deviceSource;
  public final BindingProvider configProvider;
  public final BindingProvider prefsProvider;
  public final BindingProvider prefsStore;
  public final BindingProvider prefsLoader;
  public final BindingProvider prefsRouter;
  public final BindingProvider prefsRegistry;
  public final BindingProvider adSet;
  public final BindingProvider adSource;
  public final BindingProvider adFactory;
  public final BindingProvider measurementProvider;
  public final BindingProvider measurementMap;
  public final BindingProvider cookieProvider;
  public final BindingProvider cookieSetter;
  public final BindingProvider renderInBrowser;
  public final BindingProvider optedOutProvider;
  public final BindingProvider verticalOptedOut;
  public final BindingProvider consentConfigProvider;
  public final BindingProvider gestureProvider;
  public final BindingProvider testModeProvider;
  public final BindingProvider policyProvider;
  public final BindingProvider settingsMap;
  public final BindingProvider settingsProvider;
  public final BindingProvider bannerProvider;
  public final BindingProvider timeProvider;
  public final BindingProvider loaderProvider;
  public final BindingProvider stateProvider;
  public final BindingProvider loggerProvider;
  public final BindingProvider sourceHolder;
  public final BindingProvider bridgeProvider;
  public final BindingProvider bridgeWrapper;
  public final BindingProvider mediatorProvider;
  public final BindingProvider mediatorFactory;
  public final BindingProvider mediatorWrapper;
  public final BindingProvider routeProvider;
  public final BindingProvider ownerProvider;
  public final BindingProvider storeProvider;
  public final BindingProvider storeWrapper;
  public final BindingProvider navigationModel;
  public final BindingProvider historyProvider;
  public final BindingProvider historyWrapper;
  public final BindingProvider cookieStore;
  public final BindingProvider routeHolder;
  public final BindingProvider frameProvider;
  public final BindingProvider pageRouter;
  public final BindingProvider fontProvider;
  public final BindingProvider fontWrapper;
  public final BindingProvider dispatcherConfig;
  public final BindingProvider themeProvider;
  public final BindingProvider eventSink;
  public final BindingProvider pageProvider;
  public final BindingProvider tabletProvider;
  public final BindingProvider tokenSource;
  public final BindingProvider tokenWrapper;
  public final BindingProvider tokenProvider;
  public final BindingProvider bannerRouter;
  public final BindingProvider bannerSource;
  public final BindingProvider screenProvider;
  public final BindingProvider screenWrapper;
  public final BindingProvider requestProvider;
  public final BindingProvider requestWrapper;
  public final BindingProvider responseProvider;
  public final BindingProvider responseWrapper;
  public final BindingProvider renderProvider;
  public final BindingProvider dialogProvider;
  public final BindingProvider dialogWrapper;
  public final BindingProvider dialogStore;
  public final BindingProvider menuProvider;
  public final BindingProvider menuWrapper;
  public final BindingProvider contextProvider;
  public final BindingProvider actionProvider;
  public final BindingProvider handlerHolder;
  public final BindingProvider handlerWrapper;
  public final BindingProvider inputProvider;
  public final BindingProvider inputWrapper;
  public final BindingProvider eventProvider;
  public final BindingProvider eventWrapper;
  public final BindingProvider touchProvider;
  public final BindingProvider touchWrapper;
  public final BindingProvider pointerProvider;
  public final BindingProvider pointerWrapper;
  public final BindingProvider sessionProvider;
  public final BindingProvider routingProvider;
  public final BindingProvider routingFactory;
  public final BindingProvider routingWrapper;
  public final BindingProvider routingSet;
  public final BindingProvider workerPool;
  public final BindingProvider workerFactory;
  public final BindingProvider storageBinding;
  public final BindingProvider lifecycleHolder;
  public final BindingProvider lifecycleProvider;
  public final BindingProvider lifecycleWrapper;
  public final BindingProvider launchProvider;
  public final BindingProvider launchWrapper;
  public final BindingProvider launchMap;
  public final BindingProvider launchFactory;
  public final BindingProvider analyticsProvider;
  public final BindingProvider apiProvider;
  public final BindingProvider apiWrapper;
  public final BindingProvider apiSet;
  public final BindingProvider apiSource;
  public final BindingProvider storeSetDelegate;
  public final BindingProvider screenHolder;
  public final BindingProvider accountProvider;
  public final BindingProvider accountWrapper;
  public final BindingProvider accountFactory;
  public final BindingProvider accountLoader;
  public final BindingProvider accountSession;
  public final BindingProvider networkProvider;
  public final BindingProvider networkGroup;
  public final BindingProvider reportingClient;
  public final BindingProvider reportingProvider;
  public final BindingProvider metricsGroup;
  public final BindingProvider metricsProvider;
  public final BindingProvider metricsWrapper;
  public final BindingProvider metricsFactory;
  public final BindingProvider metricsSource;
  public final BindingProvider metricsHolder;
  public final BindingProvider logRouter;
  public final BindingProvider logWrapper;
  public final BindingProvider logGroup;
  public final BindingProvider logFactory;
  public final BindingProvider logSource;
  public final BindingProvider rootScreen;
  public final BindingProvider consentRegistry;
  public final BindingProvider consentProvider;
  public final BindingProvider consentRouter;
  public final BindingProvider consentWrapper;
  public final BindingProvider analyticsBinding;
  public final BindingProvider analyticsRouter;
  public final BindingProvider notifier;
  public final BindingProvider notifierProvider;
  public final BindingProvider notifierWrapper;
  public final BindingProvider notifierRouter;
  public final BindingProvider notifierFactory;
  public final BindingProvider pipelineSource;
  public final BindingProvider pipelineProvider;
  public final BindingProvider pipelineWrapper;
  public final BindingProvider cacheSource;
  public final BindingProvider cacheFactory;
  public final BindingProvider cacheRouter;
  public final BindingProvider cacheHolder;
  public final BindingProvider cacheStore;
  public final BindingProvider timerSource;
  public final BindingProvider timerProvider;
  public final BindingProvider timerWrapper;
  public final BindingProvider timerFactory;
  public final BindingProvider timerRouter;
  public final BindingProvider timerStore;
  public final BindingProvider timerHolder;
  public final BindingProvider timerSet;
  public final BindingProvider reporterProvider;
  public final BindingProvider reporterSource;
  public final BindingProvider reporterFactory;
  public final BindingProvider reporterStore;
  public final BindingProvider reporterHolder;
  public final BindingProvider reporterSet;
  public final BindingProvider reporter;
  public final BindingProvider adBinding;
  public final BindingProvider timerBinding;
  /**
   * Declared last but assigned partway through the constructor, because routingProvider and
   * rootScreen both take it as an argument.
   */
  public final BindingProvider routingService;

  /**
   * Builds every provider in dependency order. Each argument that names a field must already be
   * assigned above it, or Java rejects the read of a blank final field, so a statement can only
   * move as far up as its inputs allow. The nullable inputs, sourceInput and handler1, are wrapped
   * with InstanceBinding.ofNullable rather than used directly.
   */
  public AppComponent4(AppModule appModule, ResolverInput resolver, LoggerInput logger, BindingSource bindingSource, GatewayInput gateway, ModuleBinding moduleBinding, AppContext ctx, AdEvent adEvent, SourceInput sourceInput, HandlerInput handler1, RootLoader loader) {
    // Assigned first so that self holds this before any other step runs.
    this.self = this;
    this.factory = appModule;
    this.context = ctx;
    this.moduleBinding = moduleBinding;

    // Comes first among the providers because the scheduler, store, cookie store, font, screen,
    // input, touch, pointer and context factories all take it.
    this.contextWrapper = new ContextWrapperFactory(ctx);
    // One client provider serves the dispatch, session, launch, api and network factories, and
    // getClient resolves it.
    this.clientProvider = CachingProvider.wrap(new ClientProviderFactory(AppModule.getClientSource(appModule)));
    this.executorProvider = CachingProvider.wrap(ExecutorProviderFactory.create());
    // Needs both contextWrapper and executorProvider, so it has to follow them; the dispatch,
    // navigation, mediator and page router factories then take it.
    this.schedulerProvider = CachingProvider.wrap(new SchedulerProviderFactory(AppModule.getSchedulerSource(appModule), AppModule.getSchedulerConfig(appModule), contextWrapper, executorProvider));

    // Not wrapped with CachingProvider.wrap; rootScreen is the only consumer in this constructor.
    this.dispatchProvider = new DispatchProviderFactory(AppModule.getDispatchSource(appModule), AppModule.getContextSource(appModule), AppModule.getDispatchConfig(appModule), contextWrapper, SharedExecutorFactory.create(), CommonElementFactory.create(), clientProvider, schedulerProvider);
    // Shared by cacheProvider and routingService, both of which need it assigned first.
    this.idProvider = new IdProviderFactory(AppModule.getContextSource(appModule));
    this.clockProvider = CachingProvider.wrap(ClockProviderFactory.create());
    // Combines idProvider and clockProvider, so both must come first. The renderer source, bridge
    // and launch wrapper factories take the result.
    this.cacheProvider = CachingProvider.wrap(new CacheProviderFactory(AppModule.getContextSource(appModule), idProvider, AppModule.getDispatchConfig(appModule), CacheElementFactory.create(), clockProvider));
    this.signalProvider = CachingProvider.wrap(SignalProviderFactory.create());
    this.rendererProvider = CachingProvider.wrap(RendererProviderFactory.create());
    // The size passed to the builder matches the two put calls that follow; the entries are keyed
    // by the RendererKey constants.
    BindingMapBuilder rendererMapBuilder = BindingMapFactory.builder(2);
    rendererMapBuilder.put(RendererKey.SIGNALS, signalProvider);
    rendererMapBuilder.put(RendererKey.RENDERER, rendererProvider);
    this.rendererMap = rendererMapBuilder.build();
    // Reads both the cache provider and the renderer map, so it follows both.
    this.rendererSource = new RendererSourceFactory(cacheProvider, rendererMap);
    this.rendererFactoryProvider = CachingProvider.wrap(new RendererFactoryProviderFactory(SharedExecutorFactory.create(), rendererSource));
    // For a set builder, the first size counts the addProvider calls and the second counts the
    // addCollectionProvider calls. Here that is 2 and 0, and the same pattern holds for every set
    // built in this constructor.
    BindingSetBuilder handlerSetBuilder = BindingSetFactory.builder(2, 0);
    handlerSetBuilder.addProvider(PrimaryHandlerFactory.create());
    handlerSetBuilder.addProvider(SecondaryHandlerFactory.create());
    this.handlerSet = handlerSetBuilder.build();
    // Combines the scheduler with the two-handler set and the module's navigation source;
    // debugProvider then reads it.
    this.navigationProvider = CachingProvider.wrap(new NavigationProviderFactory(schedulerProvider, handlerSet, AppModule.getNavigationSource(appModule)));
    // A one-element set. It goes, along with uuidProvider (itself built on clockProvider), into
    // uuidGenerator.
    BindingSetBuilder uuidSetBuilder = BindingSetFactory.builder(1, 0);
    uuidSetBuilder.addProvider(UuidElementFactory.create());
    this.uuidSet = uuidSetBuilder.build();
    this.uuidProvider = CachingProvider.wrap(new UuidProviderFactory(clockProvider));
    this.uuidGenerator = CachingProvider.wrap(new UuidGeneratorFactory(uuidSet, uuidProvider));
    // Chains navigationProvider and uuidGenerator; the result is added to adSet as a single
    // provider.
    this.debugProvider = CachingProvider.wrap(new DebugProviderFactory(navigationProvider, SharedExecutorFactory.create(), uuidGenerator));
    this.deviceProvider = CachingProvider.wrap(new DeviceProviderFactory(AppModule.getDeviceSource(appModule), AppModule.getDispatchSource(appModule)));
    // Combines the gateway input with deviceProvider. It joins adSet as a collection provider
    // rather than a single one.
    this.deviceSource = new DeviceSourceFactory(gateway, deviceProvider, SharedExecutorFactory.create());
    this.configProvider = CachingProvider.wrap(ConfigProviderFactory.create());
    // Starts the preferences chain: prefsProvider, then prefsStore, prefsLoader, prefsRouter and
    // prefsRegistry, where each step takes the one before it.
    this.prefsProvider = new PrefsProviderFactory(AppModule.getContextSource(appModule));
    // routingProvider reads prefsStore again later, so this store serves two consumers.
    this.prefsStore = new PrefsStoreFactory(prefsProvider, AppModule.getPrefsSource(appModule));
    this.prefsLoader = new PrefsLoaderFactory(prefsStore, AppModule.getPrefsConfig(appModule));
    // This is where configProvider joins the preferences chain; routingProvider and
    // networkProvider read it too.
    this.prefsRouter = new PrefsRouterFactory(configProvider, prefsLoader);
    this.prefsRegistry = CachingProvider.wrap(new PrefsRegistryFactory(prefsRouter, SharedExecutorFactory.create()));
    // The builder sizes 2 and 2 match the adds that follow: rendererFactoryProvider and
    // deviceSource are collection providers, while debugProvider and prefsRegistry are single
    // providers. The adds are interleaved, but each kind is still counted separately.
    BindingSetBuilder adSetBuilder = BindingSetFactory.builder(2, 2);
    adSetBuilder.addCollectionProvider(rendererFactoryProvider);
    adSetBuilder.addProvider(debugProvider);
    adSetBuilder.addCollectionProvider(deviceSource);
    adSetBuilder.addProvider(prefsRegistry);
    this.adSet = adSetBuilder.build();
    this.adSource = new AdSourceFactory(adSet);
    // Reads adSet through adSource. Its result is taken by historyWrapper, routingService,
    // apiProvider and rootScreen.
    this.adFactory = CachingProvider.wrap(new AdFactoryFactory(SharedExecutorFactory.create(), AppModule.getAdSource(appModule), adSource));
    this.measurementProvider = new MeasurementProviderFactory(AppModule.getMeasurementSource(appModule));
    // A one-entry map under a string key. It is kept apart from settingsMap, and settingsProvider
    // receives both maps.
    BindingMapBuilder measurementMapBuilder = BindingMapFactory.builder(1);
    measurementMapBuilder.put("setAppMeasurementNPA", measurementProvider);
    this.measurementMap = measurementMapBuilder.build();
    // Built from the raw context and the module's context source. The cookie provider is the most
    // widely shared input below, reaching the cookie, history, page, launch, account and event
    // factories.
    this.cookieProvider = CachingProvider.wrap(new CookieProviderFactory(ctx, AppModule.getContextSource(appModule)));
    this.cookieSetter = new CookieSetterFactory(cookieProvider);
    this.renderInBrowser = new RenderInBrowserFactory(AppModule.getRenderInBrowserSource(appModule));
    // Both opted-out settings read the module's prefs config, but only this one is wrapped with
    // CachingProvider.wrap.
    this.optedOutProvider = CachingProvider.wrap(new OptedOutProviderFactory(AppModule.getPrefsConfig(appModule)));
    this.verticalOptedOut = new VerticalOptedOutFactory(AppModule.getPrefsConfig(appModule));
    this.consentConfigProvider = new ConsentConfigProviderFactory(AppModule.getContextSource(appModule));
    // Three settings providers built from the same gesture source; all three go into settingsMap.
    this.gestureProvider = new GestureProviderFactory(AppModule.getGestureSource(appModule));
    this.testModeProvider = new TestModeProviderFactory(AppModule.getGestureSource(appModule));
    this.policyProvider = new PolicyProviderFactory(AppModule.getGestureSource(appModule));
    // The size 8 matches the eight put calls below. Each string key appears once, so adding a
    // setting means raising the size and adding one put.
    BindingMapBuilder settingsMapBuilder = BindingMapFactory.builder(8);
    settingsMapBuilder.put("setCookie", cookieSetter);
    settingsMapBuilder.put("setRenderInBrowser", renderInBrowser);
    settingsMapBuilder.put("contentUrlOptedOutSetting", optedOutProvider);
    settingsMapBuilder.put("contentVerticalOptedOutSetting", verticalOptedOut);
    settingsMapBuilder.put("setAppMeasurementConsentConfig", consentConfigProvider);
    settingsMapBuilder.put("setInspectorGesture", gestureProvider);
    settingsMapBuilder.put("setTestMode", testModeProvider);
    settingsMapBuilder.put("setPolicyViolations", policyProvider);
    this.settingsMap = settingsMapBuilder.build();
    // Joins the one-entry measurement map and the eight-entry settings map into the provider that
    // rootScreen takes.
    this.settingsProvider = new SettingsProviderFactory(measurementMap, settingsMap);
    this.bannerProvider = new BannerProviderFactory(AppModule.getBannerSource(appModule), AppModule.getBannerConfig(appModule), AppModule.getBannerSettings(appModule), AppModule.getBannerOptions(appModule));
    this.timeProvider = CachingProvider.wrap(TimeProviderFactory.create());
    // Needs moduleBinding, bannerProvider and timeProvider. Both lifecycleProvider and apiProvider
    // take it later.
    this.loaderProvider = CachingProvider.wrap(new LoaderProviderFactory(moduleBinding, AppModule.getNavigationSource(appModule), bannerProvider, timeProvider, AppModule.getLoaderSource(appModule)));
    this.stateProvider = CachingProvider.wrap(new StateProviderFactory(AppModule.getContextSource(appModule), AppModule.getSchedulerConfig(appModule)));
    // Pairs the logger input with stateProvider. It is added to workerPool as a single provider.
    this.loggerProvider = new LoggerProviderFactory(logger, stateProvider);
    // sourceInput may be null, hence ofNullable. bridgeProvider and bannerSource share this
    // holder.
    this.sourceHolder = InstanceBinding.ofNullable(sourceInput);
    // Built on cacheProvider and the nullable source holder. The bridge wrapper, api set,
    // reporting provider, notifier, notifier factory and cache holder factories all take it.
    this.bridgeProvider = CachingProvider.wrap(new BridgeProviderFactory(cacheProvider, sourceHolder));
    this.bridgeWrapper = CachingProvider.wrap(new BridgeWrapperFactory(bridgeProvider, SharedExecutorFactory.create()));
    // The mediator provider and mediator factory are each reused three times: by mediatorWrapper,
    // metricsWrapper and cacheStore.
    this.mediatorProvider = CachingProvider.wrap(new MediatorProviderFactory(schedulerProvider, AppModule.getSchedulerSource(appModule)));
    this.mediatorFactory = CachingProvider.wrap(new MediatorFactoryFactory(uuidProvider, AppModule.getBannerOptions(appModule), AppModule.getSchedulerConfig(appModule)));
    this.mediatorWrapper = CachingProvider.wrap(new MediatorWrapperFactory(mediatorProvider, SharedExecutorFactory.create(), mediatorFactory));
    // The same gateway, deviceProvider and executor triple also builds metricsFactory,
    // consentRegistry, consentWrapper, notifierProvider, pipelineSource, timerSource and
    // timerStore.
    this.routeProvider = new RouteProviderFactory(gateway, deviceProvider, SharedExecutorFactory.create());
    this.ownerProvider = new OwnerProviderFactory(moduleBinding);
    this.storeProvider = CachingProvider.wrap(new StoreProviderFactory(AppModule.getGestureSource(appModule), contextWrapper));
    this.storeWrapper = new StoreWrapperFactory(storeProvider, SharedExecutorFactory.create());
    // Derived from cookieProvider. historyProvider, bannerRouter and routingService all take it.
    this.navigationModel = new NavigationModelFactory(cookieProvider);
    this.historyProvider = CachingProvider.wrap(new HistoryProviderFactory(cookieProvider, navigationModel));
    this.historyWrapper = CachingProvider.wrap(new HistoryWrapperFactory(adFactory, cookieProvider));
    // cookieStore only feeds routeHolder. routeHolder is then shared by frameProvider, pageRouter
    // and each resolver-plus-routeHolder pair below.
    this.cookieStore = CachingProvider.wrap(new CookieStoreFactory(AppModule.getNavigationSource(appModule), AppModule.getSchedulerConfig(appModule), contextWrapper));
    this.routeHolder = CachingProvider.wrap(new RouteHolderFactory(AppModule.getNavigationSource(appModule), cookieStore));
    this.frameProvider = new FrameProviderFactory(ctx, routeHolder);
    this.pageRouter = new PageRouterFactory(frameProvider, AppModule.getPageRouterSource(appModule), routeHolder, stateProvider, contextWrapper, schedulerProvider);
    this.fontProvider = new FontProviderFactory(AppModule.getFontSource(appModule), contextWrapper, AppModule.getContextSource(appModule), AppModule.getFontConfig(appModule));
    this.fontWrapper = new FontWrapperFactory(AppModule.getNavigationSource(appModule), contextWrapper);
    // A one-element set holding a common element; themeProvider and tabletProvider both take it.
    BindingSetBuilder dispatcherConfigBuilder = BindingSetFactory.builder(1, 0);
    dispatcherConfigBuilder.addProvider(CommonElementFactory.create());
    this.dispatcherConfig = dispatcherConfigBuilder.build();
    this.themeProvider = new ThemeProviderFactory(SharedExecutorFactory.create(), AppModule.getContextSource(appModule), dispatcherConfig);
    this.eventSink = new EventSinkFactory(SharedExecutorFactory.create(), AppModule.getEventSource(appModule), AppModule.getEventConfig(appModule), AppModule.getEventOptions(appModule));
    this.pageProvider = new PageProviderFactory(cookieProvider, SharedExecutorFactory.create());
    this.tabletProvider = new TabletProviderFactory(dispatcherConfig);
    // Not added anywhere on its own; it reaches routingSet only through tokenWrapper.
    this.tokenSource = new TokenSourceFactory(ctx);
    this.tokenWrapper = new TokenWrapperFactory(SharedExecutorFactory.create(), tokenSource);
    this.tokenProvider = new TokenProviderFactory(AppModule.getContextSource(appModule), SharedExecutorFactory.create());
    this.bannerRouter = new BannerRouterFactory(navigationModel, historyProvider);
    this.bannerSource = new BannerSourceFactory(sourceHolder);
    this.screenProvider = new ScreenProviderFactory(SharedExecutorFactory.create(), contextWrapper, AppModule.getDispatchConfig(appModule), AppModule.getSchedulerConfig(appModule));
    this.screenWrapper = new ScreenWrapperFactory(SharedExecutorFactory.create(), AppModule.getContextSource(appModule));
    // requestProvider is wrapped and requestWrapper is not, and only requestWrapper is added to
    // routingSet.
    this.requestProvider = CachingProvider.wrap(new RequestProviderFactory(AppModule.getRequestSource(appModule), AppModule.getContextSource(appModule), SharedExecutorFactory.create()));
    this.requestWrapper = new RequestWrapperFactory(requestProvider, SharedExecutorFactory.create());
    this.responseProvider = new ResponseProviderFactory(SharedExecutorFactory.create(), AppModule.getContextSource(appModule), AppModule.getDispatchConfig(appModule));
    this.responseWrapper = new ResponseWrapperFactory(SharedExecutorFactory.create(), AppModule.getContextSource(appModule));
    this.renderProvider = new RenderProviderFactory(SharedExecutorFactory.create());
    this.dialogProvider = new DialogProviderFactory(AppModule.getDialogSource(appModule), SharedExecutorFactory.create(), AppModule.getContextSource(appModule));
    this.dialogWrapper = new DialogWrapperFactory(SharedExecutorFactory.create());
    this.dialogStore = new DialogStoreFactory(SharedExecutorFactory.create(), AppModule.getRenderInBrowserSource(appModule));
    this.menuProvider = new MenuProviderFactory(SharedExecutorFactory.create(), AppModule.getFontConfig(appModule));
    // Wrapped with CachingProvider.wrap and read only by contextProvider within this constructor.
    this.menuWrapper = CachingProvider.wrap(new MenuWrapperFactory(AppModule.getEventSource(appModule)));
    this.contextProvider = new ContextProviderFactory(SharedExecutorFactory.create(), AppModule.getAdSource(appModule), CommonElementFactory.create(), AppModule.getContextOptions(appModule), cookieProvider, contextWrapper, menuWrapper, AppModule.getEventSource(appModule));
    this.actionProvider = new ActionProviderFactory(SharedExecutorFactory.create(), AppModule.getContextSource(appModule));
    // handler1 may be null; handlerWrapper takes the holder rather than the raw input.
    this.handlerHolder = InstanceBinding.ofNullable(handler1);
    this.handlerWrapper = new HandlerWrapperFactory(handlerHolder);
    this.inputProvider = new InputProviderFactory(clockProvider, executorProvider);
    this.inputWrapper = new InputWrapperFactory(SharedExecutorFactory.create(), AppModule.getInputSource(appModule), contextWrapper, CommonElementFactory.create());
    this.eventProvider = new EventProviderFactory(SharedExecutorFactory.create(), AppModule.getGestureSource(appModule));
    this.eventWrapper = new EventWrapperFactory(SharedExecutorFactory.create(), AppModule.getAdSource(appModule), CommonElementFactory.create(), cookieProvider, contextWrapper, AppModule.getDispatchSource(appModule));
    this.touchProvider = new TouchProviderFactory(SharedExecutorFactory.create(), contextWrapper);
    this.touchWrapper = new TouchWrapperFactory(AppModule.getContextSource(appModule), AppModule.getFontConfig(appModule), AppModule.getAdSource(appModule), SharedExecutorFactory.create());
    this.pointerProvider = new PointerProviderFactory(SharedExecutorFactory.create(), contextWrapper, AppModule.getPointerSource(appModule));
    this.pointerWrapper = new PointerWrapperFactory(AppModule.getContextSource(appModule));

    // The size 34 matches the 34 addProvider calls that follow, and no collection providers are
    // added. Two of the entries come straight from the module, not from a factory built here.
    BindingSetBuilder routingSetBuilder = BindingSetFactory.builder(34, 0);
    routingSetBuilder.addProvider(pageRouter);
    routingSetBuilder.addProvider(fontProvider);
    routingSetBuilder.addProvider(fontWrapper);
    routingSetBuilder.addProvider(themeProvider);
    routingSetBuilder.addProvider(eventSink);
    routingSetBuilder.addProvider(pageProvider);
    routingSetBuilder.addProvider(tabletProvider);
    routingSetBuilder.addProvider(tokenWrapper);
    routingSetBuilder.addProvider(tokenProvider);
    routingSetBuilder.addProvider(bannerRouter);
    routingSetBuilder.addProvider(bannerSource);
    routingSetBuilder.addProvider(screenProvider);
    routingSetBuilder.addProvider(screenWrapper);
    routingSetBuilder.addProvider(requestWrapper);
    routingSetBuilder.addProvider(responseProvider);
    // Added directly from the module; the same font source was also passed into fontProvider
    // above.
    routingSetBuilder.addProvider(AppModule.getFontSource(appModule));
    routingSetBuilder.addProvider(responseWrapper);
    routingSetBuilder.addProvider(AppModule.getRoutingSource(appModule));
    routingSetBuilder.addProvider(renderProvider);
    routingSetBuilder.addProvider(dialogProvider);
    routingSetBuilder.addProvider(dialogWrapper);
    routingSetBuilder.addProvider(dialogStore);
    routingSetBuilder.addProvider(menuProvider);
    routingSetBuilder.addProvider(contextProvider);
    routingSetBuilder.addProvider(actionProvider);
    routingSetBuilder.addProvider(handlerWrapper);
    routingSetBuilder.addProvider(inputProvider);
    routingSetBuilder.addProvider(inputWrapper);
    routingSetBuilder.addProvider(eventProvider);
    routingSetBuilder.addProvider(eventWrapper);
    routingSetBuilder.addProvider(touchProvider);
    routingSetBuilder.addProvider(touchWrapper);
    routingSetBuilder.addProvider(pointerProvider);
    routingSetBuilder.addProvider(pointerWrapper);
    this.routingSet = routingSetBuilder.build();
    // Receives the whole routingSet along with clientProvider and the module's banner settings.
    this.sessionProvider = new SessionProviderFactory(AppModule.getContextSource(appModule), SharedExecutorFactory.create(), routingSet, clientProvider, AppModule.getBannerSettings(appModule));
    // routingService is assigned here, not in field order, because routingProvider on the next
    // line and rootScreen further down both take it.
    this.routingService = new RoutingServiceFactory(adFactory, AppModule.getDispatchConfig(appModule), navigationModel, idProvider, RoutingElementFactory.create(), historyProvider, historyWrapper, AppModule.getPrefsConfig(appModule), clockProvider, sessionProvider);
    this.routingProvider = new RoutingProviderFactory(AppModule.getContextSource(appModule), routingService, configProvider, prefsStore, AppModule.getPrefsConfig(appModule));
    // routingFactory feeds routingWrapper here and timerFactory later.
    this.routingFactory = CachingProvider.wrap(new RoutingFactoryFactory(routingProvider, AppModule.getPrefsConfig(appModule)));
    this.routingWrapper = CachingProvider.wrap(new RoutingWrapperFactory(routingFactory, SharedExecutorFactory.create()));
    // The sizes 5 and 2 match the adds that follow: loggerProvider, bridgeWrapper,
    // mediatorWrapper, storeWrapper and routingWrapper are single providers, while routeProvider
    // and ownerProvider are collection providers.
    BindingSetBuilder workerPoolBuilder = BindingSetFactory.builder(5, 2);
    workerPoolBuilder.addProvider(loggerProvider);
    workerPoolBuilder.addProvider(bridgeWrapper);
    workerPoolBuilder.addProvider(mediatorWrapper);
    workerPoolBuilder.addCollectionProvider(routeProvider);
    workerPoolBuilder.addCollectionProvider(ownerProvider);
    workerPoolBuilder.addProvider(storeWrapper);
    workerPoolBuilder.addProvider(routingWrapper);
    this.workerPool = workerPoolBuilder.build();
    // Combines moduleBinding with workerPool; getWorkerQueue resolves it.
    this.workerFactory = CachingProvider.wrap(new WorkerFactoryFactory(moduleBinding, workerPool));
    this.storageBinding = new StorageBindingFactory(ctx);
    // Reads loaderProvider, frameProvider, cookieProvider and storageBinding, so it must follow
    // all of them. apiProvider takes it, and getLifecycleProvider exposes it.
    this.lifecycleProvider = CachingProvider.wrap(new LifecycleProviderFactory(loaderProvider, AppModule.getDispatchConfig(appModule), frameProvider, AppModule.getPageRouterSource(appModule), cookieProvider, storageBinding, AppModule.getNavigationSource(appModule), AppModule.getRequestSource(appModule)));
    // Binds this component itself so that analyticsProvider can receive it through
    // lifecycleHolder.
    this.lifecycleHolder = InstanceBinding.of(this);
    this.launchProvider = CachingProvider.wrap(new LaunchProviderFactory(AppModule.getContextSource(appModule), AppModule.getAdSource(appModule), AppModule.getLaunchSource(appModule), clientProvider));
    // Built before launchWrapper, which takes it as its last argument.
    this.lifecycleWrapper = new LifecycleWrapperFactory(AppModule.getLifecycleSource(appModule));
    this.launchWrapper = CachingProvider.wrap(new LaunchWrapperFactory(LaunchElementHolder.create(), cookieProvider, AppModule.getRequestSource(appModule), launchProvider, AppModule.getDispatchConfig(appModule), AppModule.getLaunchConfig(appModule), cacheProvider, lifecycleWrapper));
    this.analyticsProvider = new AnalyticsProviderFactory(lifecycleHolder, cookieProvider, AppModule.getAnalyticsSource(appModule), launchWrapper);
    // A one-entry map under a string key whose only value is analyticsProvider; launchFactory
    // wraps it.
    BindingMapBuilder launchMapBuilder = BindingMapFactory.builder(1);
    launchMapBuilder.put("FirstPartyRendererAppOpen", analyticsProvider);
    this.launchMap = launchMapBuilder.build();
    this.launchFactory = CachingProvider.wrap(new LaunchFactoryFactory(launchMap));
    // Gathers the ad, loader, worker, lifecycle, launch, time and client providers. It must
    // therefore follow workerFactory, lifecycleProvider and launchFactory.
    this.apiProvider = new ApiProviderFactory(AppModule.getContextSource(appModule), adFactory, loaderProvider, workerFactory, lifecycleProvider, AppModule.getLoaderSource(appModule), launchFactory, SharedExecutorFactory.create(), AppModule.getAdSource(appModule), timeProvider, clientProvider);
    this.apiWrapper = new ApiWrapperFactory(resolver, routeHolder);
    this.apiSet = CachingProvider.wrap(new ApiSetFactory(bridgeProvider, SharedExecutorFactory.create()));
    // The sizes 2 and 0 match the two single providers added next; storeSetDelegate reads the
    // resulting set.
    BindingSetBuilder apiSourceBuilder = BindingSetFactory.builder(2, 0);
    apiSourceBuilder.addProvider(apiWrapper);
    apiSourceBuilder.addProvider(apiSet);
    this.apiSource = apiSourceBuilder.build();
    this.storeSetDelegate = CachingProvider.wrap(new StoreSetDelegateFactory(apiSource));
    // Binds a null instance; rootScreen takes this holder.
    this.screenHolder = InstanceBinding.ofNullable(null);
    this.accountProvider = new AccountProviderFactory(AppModule.getContextSource(appModule));
    this.accountWrapper = new AccountWrapperFactory(AppModule.getContextSource(appModule), AppModule.getAnalyticsSource(appModule), SharedExecutorFactory.create(), AccountElementHolder.create(), AppModule.getAccountSource(appModule), AppModule.getAccountConfig(appModule), AppModule.getAccountOptions(appModule), AccountOptionHolder.create(), AppModule.getClientSource(appModule));
    // accountFactory combines accountProvider with accountWrapper. accountSession reuses the same
    // wrapper together with accountLoader.
    this.accountFactory = new AccountFactoryFactory(SharedExecutorFactory.create(), accountProvider, accountWrapper);
    this.accountLoader = new AccountLoaderFactory(cookieProvider);
    this.accountSession = new AccountSessionFactory(AccountSessionInputFactory.create(), SharedExecutorFactory.create(), accountLoader, accountWrapper);
    this.networkProvider = new NetworkProviderFactory(AppModule.getContextSource(appModule), contextWrapper, accountSession, SharedExecutorFactory.create(), AppModule.getAdSource(appModule), configProvider, clientProvider);
    // Built with ProviderMapFactory rather than BindingMapFactory, under the single key Network;
    // logSource takes it.
    ProviderMapBuilder networkGroupBuilder = ProviderMapFactory.builder(1);
    networkGroupBuilder.put("Network", networkProvider);
    this.networkGroup = networkGroupBuilder.build();
    // The resolver plus routeHolder pair also builds apiWrapper, consentRouter, analyticsRouter,
    // notifierRouter and cacheRouter.
    this.reportingClient = new ReportingClientFactory(resolver, routeHolder);
    this.reportingProvider = CachingProvider.wrap(new ReportingProviderFactory(bridgeProvider, SharedExecutorFactory.create()));
    // metricsGroup reads six module sources, and metricsProvider pairs it with the bindingSource
    // input.
    this.metricsGroup = CachingProvider.wrap(new MetricsGroupFactory(AppModule.getContextSource(appModule), contextWrapper, AppModule.getDispatchConfig(appModule), AppModule.getPrefsConfig(appModule), AppModule.getEventConfig(appModule), AppModule.getClientSource(appModule)));
    this.metricsProvider = CachingProvider.wrap(new MetricsProviderFactory(bindingSource, metricsGroup));
    this.metricsWrapper = CachingProvider.wrap(new MetricsWrapperFactory(mediatorProvider, SharedExecutorFactory.create(), mediatorFactory));
    this.metricsFactory = new MetricsFactoryFactory(gateway, deviceProvider, SharedExecutorFactory.create());
    this.metricsSource = new MetricsSourceFactory(moduleBinding);
    this.metricsHolder = new MetricsHolderFactory(storeProvider, SharedExecutorFactory.create());
    this.logRouter = new LogRouterFactory(AppModule.getContextSource(appModule), AppModule.getDialogSource(appModule));
    this.logWrapper = CachingProvider.wrap(new LogWrapperFactory(logRouter, SharedExecutorFactory.create()));
    // The sizes 6 and 2 match the adds that follow: metricsFactory and metricsSource are the two
    // collection providers, and the other six are single providers.
    BindingSetBuilder logGroupBuilder = BindingSetFactory.builder(6, 2);
    logGroupBuilder.addProvider(reportingClient);
    logGroupBuilder.addProvider(reportingProvider);
    logGroupBuilder.addProvider(metricsProvider);
    logGroupBuilder.addProvider(metricsWrapper);
    logGroupBuilder.addCollectionProvider(metricsFactory);
    logGroupBuilder.addCollectionProvider(metricsSource);
    logGroupBuilder.addProvider(metricsHolder);
    logGroupBuilder.addProvider(logWrapper);
    this.logGroup = logGroupBuilder.build();
    this.logFactory = new LogFactoryFactory(logGroup);
    // Joins networkGroup with logFactory, and through it logGroup; rootScreen takes the result.
    this.logSource = new LogSourceFactory(networkGroup, SharedExecutorFactory.create(), logFactory);
    // The top-level aggregate, built from the dispatch, ad, settings, api, store set, screen
    // holder, account, routing, log and time providers. Because it needs all of them, it comes
    // after all of them; getScreen resolves it.
    this.rootScreen = CachingProvider.wrap(new RootScreenFactory(dispatchProvider, contextWrapper, adFactory, settingsProvider, apiProvider, storeSetDelegate, screenHolder, accountFactory, routingService, SharedExecutorFactory.create(), logSource, timeProvider));
    // From here on, the constructor reads no field built in this stretch except timerStore,
    // timerHolder and reporterHolder, which feed the two sets below. The rest are reached through
    // the static getters.
    this.consentRegistry = new ConsentRegistryFactory(gateway, deviceProvider, SharedExecutorFactory.create());
    this.consentProvider = new ConsentProviderFactory(moduleBinding);
    this.consentRouter = new ConsentRouterFactory(resolver, routeHolder);
    this.consentWrapper = new ConsentWrapperFactory(gateway, deviceProvider, SharedExecutorFactory.create());
    this.analyticsBinding = new AnalyticsBindingFactory(moduleBinding);
    this.analyticsRouter = new AnalyticsRouterFactory(resolver, routeHolder);
    this.notifier = CachingProvider.wrap(new NotifierFactory(bridgeProvider, SharedExecutorFactory.create()));
    this.notifierProvider = new NotifierProviderFactory(gateway, deviceProvider, SharedExecutorFactory.create());
    this.notifierWrapper = new NotifierWrapperFactory(moduleBinding);
    this.notifierRouter = new NotifierRouterFactory(resolver, routeHolder);
    this.notifierFactory = CachingProvider.wrap(new NotifierFactoryFactory(bridgeProvider, SharedExecutorFactory.create()));
    this.pipelineSource = new PipelineSourceFactory(gateway, deviceProvider, SharedExecutorFactory.create());
    this.pipelineProvider = new PipelineProviderFactory(moduleBinding);
    this.pipelineWrapper = new PipelineWrapperFactory(moduleBinding);
    this.cacheSource = new CacheSourceFactory(moduleBinding);
    this.cacheFactory = new CacheFactoryFactory(moduleBinding);
    this.cacheRouter = CachingProvider.wrap(new CacheRouterFactory(resolver, routeHolder));
    this.cacheHolder = CachingProvider.wrap(new CacheHolderFactory(bridgeProvider, SharedExecutorFactory.create()));
    this.cacheStore = CachingProvider.wrap(new CacheStoreFactory(mediatorProvider, SharedExecutorFactory.create(), mediatorFactory));
    this.timerSource = new TimerSourceFactory(gateway, deviceProvider, SharedExecutorFactory.create());
    this.timerProvider = new TimerProviderFactory(moduleBinding);
    this.timerWrapper = new TimerWrapperFactory(moduleBinding);
    // Reuses the routingFactory built for routingWrapper.
    this.timerFactory = CachingProvider.wrap(new TimerFactoryFactory(routingFactory, SharedExecutorFactory.create()));
    this.timerRouter = new TimerRouterFactory(moduleBinding);
    this.timerStore = new TimerStoreFactory(gateway, deviceProvider, SharedExecutorFactory.create());
    this.timerHolder = new TimerHolderFactory(moduleBinding);
    // The sizes 0 and 2 match: the set holds only the two collection providers added next, and
    // reporterProvider takes it.
    BindingSetBuilder timerSetBuilder = BindingSetFactory.builder(0, 2);
    timerSetBuilder.addCollectionProvider(timerStore);
    timerSetBuilder.addCollectionProvider(timerHolder);
    this.timerSet = timerSetBuilder.build();
    this.reporterProvider = CachingProvider.wrap(new ReporterProviderFactory(timerSet));
    this.reporterSource = new ReporterSourceFactory(moduleBinding);
    this.reporterFactory = new ReporterFactoryFactory(moduleBinding);
    this.reporterStore = new ReporterStoreFactory(moduleBinding);
    this.reporterHolder = new ReporterHolderFactory(moduleBinding);
    // The sizes 0 and 1 match: one collection provider, which reporter takes.
    BindingSetBuilder reporterSetBuilder = BindingSetFactory.builder(0, 1);
    reporterSetBuilder.addCollectionProvider(reporterHolder);
    this.reporterSet = reporterSetBuilder.build();
    this.reporter = CachingProvider.wrap(new ReporterFactory(reporterSet));
    this.adBinding = new AdBindingFactory(moduleBinding);
    this.timerBinding = new TimerBindingFactory(moduleBinding);
  }

  /**
   * The store comes from resolving storeProvider and is cast to Store. The executor is read from
   * DefaultExecutors.shared, not from SharedExecutorFactory, and passes through
   * Checks.checkNotNull before the handle is built.
   */
  public static StoreHandle createStoreHandle(AppComponent4 c) {
    Store store = (Store) c.storeProvider.get();
    TaskExecutor executor = DefaultExecutors.shared;
    Checks.checkNotNull(executor);
    return new StoreHandle(store, executor);
  }

  /**
   * This and the static getters that follow return the stored provider without calling get, so the
   * caller decides when to resolve it.
   */
  public static BindingProvider getReporter(AppComponent4 c) {
    return c.reporter;
  }

  public static BindingProvider getTimeProvider(AppComponent4 c) {
    return c.timeProvider;
  }

  public static BindingProvider getReporterProvider(AppComponent4 c) {
    return c.reporterProvider;
  }

  public static BindingProvider getConsentWrapper(AppComponent4 c) {
    return c.consentWrapper;
  }

  public static BindingProvider getConsentRegistry(AppComponent4 c) {
    return c.consentRegistry;
  }

  public static BindingProvider getTimerSource(AppComponent4 c) {
    return c.timerSource;
  }

  public static BindingProvider getNotifierProvider(AppComponent4 c) {
    return c.notifierProvider;
  }

  public static BindingProvider getPipelineSource(AppComponent4 c) {
    return c.pipelineSource;
  }

  public static BindingProvider getAnalyticsRouter(AppComponent4 c) {
    return c.analyticsRouter;
  }

  public static BindingProvider getConsentRouter(AppComponent4 c) {
    return c.consentRouter;
  }

  public static BindingProvider getNotifierRouter(AppComponent4 c) {
    return c.notifierRouter;
  }

  public static BindingProvider getCacheRouter(AppComponent4 c) {
    return c.cacheRouter;
  }

  /**
   * Returns the provider itself, whereas getClient resolves it and casts the result.
   */
  public static BindingProvider getClientProvider(AppComponent4 c) {
    return c.clientProvider;
  }

  public static BindingProvider getLaunchProvider(AppComponent4 c) {
    return c.launchProvider;
  }

  public static BindingProvider getConsentProvider(AppComponent4 c) {
    return c.consentProvider;
  }

  public static BindingProvider getTimerWrapper(AppComponent4 c) {
    return c.timerWrapper;
  }

  public static BindingProvider getReporterSource(AppComponent4 c) {
    return c.reporterSource;
  }

  public static BindingProvider getTimerBinding(AppComponent4 c) {
    return c.timerBinding;
  }

  public static BindingProvider getNotifier(AppComponent4 c) {
    return c.notifier;
  }

  public static BindingProvider getNotifierFactory(AppComponent4 c) {
    return c.notifierFactory;
  }

  public static BindingProvider getCacheHolder(AppComponent4 c) {
    return c.cacheHolder;
  }

  public static BindingProvider getCookieProvider(AppComponent4 c) {
    return c.cookieProvider;
  }

  public static BindingProvider getCacheStore(AppComponent4 c) {
    return c.cacheStore;
  }

  public static BindingProvider getNotifierWrapper(AppComponent4 c) {
    return c.notifierWrapper;
  }

  public static BindingProvider getReporterStore(AppComponent4 c) {
    return c.reporterStore;
  }

  public static BindingProvider getPipelineProvider(AppComponent4 c) {
    return c.pipelineProvider;
  }

  public static BindingProvider getAnalyticsBinding(AppComponent4 c) {
    return c.analyticsBinding;
  }

  public static BindingProvider getTimerProvider(AppComponent4 c) {
    return c.timerProvider;
  }

  public static BindingProvider getTimerRouter(AppComponent4 c) {
    return c.timerRouter;
  }

  public static BindingProvider getPipelineWrapper(AppComponent4 c) {
    return c.pipelineWrapper;
  }

  public static BindingProvider getCacheFactory(AppComponent4 c) {
    return c.cacheFactory;
  }

  public static BindingProvider getTimerFactory(AppComponent4 c) {
    return c.timerFactory;
  }

  public static BindingProvider getAdBinding(AppComponent4 c) {
    return c.adBinding;
  }

  public static BindingProvider getCacheSource(AppComponent4 c) {
    return c.cacheSource;
  }

  public static BindingProvider getClockProvider(AppComponent4 c) {
    return c.clockProvider;
  }

  public static BindingProvider getReporterFactory(AppComponent4 c) {
    return c.reporterFactory;
  }

  public static BindingProvider getLifecycleProvider(AppComponent4 c) {
    return c.lifecycleProvider;
  }

  /**
   * Returns the ModuleBinding object itself, whereas getModuleBinding returns the ModuleInfo read
   * from it.
   */
  public static ModuleBinding getModule(AppComponent4 c) {
    return c.moduleBinding;
  }

  /**
   * Resolves rootScreen and casts the result to RootScreen.
   */
  @Override
  public final RootScreen getScreen() {
    return (RootScreen) this.rootScreen.get();
  }

  /**
   * Resolves workerFactory, which was built from moduleBinding and the seven-entry workerPool, and
   * casts the result to WorkerQueue.
   */
  @Override
  public final WorkerQueue getWorkerQueue() {
    return (WorkerQueue) this.workerFactory.get();
  }

  /**
   * Builds a new SessionComponent on each call from the stored module, this component, the given
   * config and callback, and a null fifth argument.
   */
  @Override
  public final Session createSession(AppConfig config, SessionCallback callback) {
    return new SessionComponent(this.factory, this.self, config, callback, null);
  }

  /**
   * Reads ModuleInfo from moduleBinding on every call.
   */
  @Override
  public final ModuleInfo getModuleBinding() {
    return this.moduleBinding.getModuleInfo();
  }

  /**
   * Resolves the same clientProvider that the dispatch, session, launch, api and network factories
   * share, then casts the result.
   */
  @Override
  public final Client getClient() {
    return (Client) this.clientProvider.get();
  }

  /**
   * Calls the static ContextWrapperFactory.provideContextInfo on the raw context rather than going
   * through the contextWrapper field.
   */
  @Override
  public final ContextInfo getContextInfo() {
    return ContextWrapperFactory.provideContextInfo(this.context);
  }
}
