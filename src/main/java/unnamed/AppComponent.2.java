/*
 * Builds and holds the provider graph for the app's loading and rendering pieces, then hands out a
 * few finished objects through its overridden accessors. The constructor creates every provider in
 * dependency order, pulling inputs from AppModule, RendererComponent, AppConfig and the two scope
 * modules, so each factory receives providers that already exist. Event listeners are grouped with
 * ProviderSet builders into sets, each set feeds one emitter factory, and the emitters are in turn
 * passed to the renderer host, ad loader, measurement coordinator and channel factories. The
 * loader manager is reached through a DelegateProvider that the constructor binds last, closing a
 * cycle with the loaders that need it.
 */
package unnamed;

/**
 * Every field is final and set during construction; the only binding made after an object is
 * created is the delegate placed inside deferredProvider near the end of the constructor.
 */
public final class AppComponent extends AppComponentBase {

    /**
     * Refers to this same instance; as a field initializer it is assigned before the constructor
     * body runs.
     */
    public final AppComponent self = this;
    public final AppModule appModule;
    /**
     * Kept after construction because loaderSession reads its request context module on each call.
     */
    public final RendererComponent rendererComponent;
    /**
     * A single registry, created by the constructor rather than passed in, shared by the bundle
     * listener, action display listener and safe browsing action listener factories.
     */
    public final ActionRegistry actionRegistry;
    /**
     * Read again by loaderSession for the global config; the constructor also derives the global
     * state, settings, store and loader settings providers from it.
     */
    public final GlobalScopeModule globalScopeModule;
    /**
     * Read again by loaderSession for the loader config; the constructor derives the loader key,
     * cache access, cache store, loader filter, loader context and loader binding providers from
     * it.
     */
    public final LoaderScopeModule loaderScopeModule;
    /**
     * Each Provider field below is assigned exactly once in the constructor. Some hold a factory
     * directly, such as configProvider, and others hold the result of Providers.cached around a
     * factory; the accessor methods call get() on four of them.
     */
    public final Provider contextHolderProvider;
    public final Provider configProvider;
    public final Provider loaderKeyProvider;
    public final Provider loaderCacheProvider;
    public final Provider cacheAccessProvider;
    public final Provider cacheStoreProvider;
    public final Provider requestTrackerProvider;
    public final Provider requestGateProvider;
    public final Provider requestMonitorProvider;
    public final Provider requestCoordinatorProvider;
    public final Provider coordinatorListenerProvider;
    public final Provider bundleBuilderProvider;
    public final Provider bundleListenerProvider;
    public final Provider webMessageListenerSetProvider;
    public final Provider webMessageEmitterProvider;
    public final Provider eventTimestampsProvider;
    public final Provider scrollEventLoggerProvider;
    public final Provider configFlagsProvider;
    public final Provider rendererConfigProvider;
    public final Provider environmentInfoProvider;
    public final Provider globalStateProvider;
    public final Provider globalSettingsProvider;
    public final Provider renderSessionProvider;
    public final Provider sessionScrollListenerProvider;
    public final Provider scrollListenerSetProvider;
    public final Provider scrollEmitterProvider;
    public final Provider mediaControllerProvider;
    public final Provider mediaTrackerProvider;
    public final Provider mediaVisibilityListenerProvider;
    public final Provider visibilityEventLoggerProvider;
    public final Provider sessionVisibilityListenerProvider;
    public final Provider visibilityListenerSetProvider;
    public final Provider visibilityEmitterProvider;
    public final Provider coordinatorFilterProvider;
    public final Provider mediaKeyListenerProvider;
    public final Provider keyEventLoggerProvider;
    public final Provider webViewEventLoggerProvider;
    public final Provider webViewStateProvider;
    public final Provider webViewStateListenerProvider;
    public final Provider webViewListenerSetProvider;
    public final Provider webViewEmitterProvider;
    public final Provider webViewEmitterListenerProvider;
    public final Provider sessionKeyListenerProvider;
    public final Provider globalStoreProvider;
    public final Provider storeCacheProvider;
    public final Provider loaderFilterProvider;
    public final Provider keyListenerSetProvider;
    public final Provider keyEmitterProvider;
    public final Provider sdkActionHandlerProvider;
    public final Provider sdkActionListenerProvider;
    public final Provider sdkActionListenerSetProvider;
    public final Provider sdkActionEmitterProvider;
    public final Provider passbackEventLoggerProvider;
    public final Provider passbackListenerSetProvider;
    public final Provider passbackEmitterProvider;
    public final Provider actionDisplayListenerProvider;
    public final Provider sessionDisplayListenerProvider;
    public final Provider displayListenerSetProvider;
    public final Provider displayEmitterProvider;
    public final Provider scrollStateProvider;
    public final Provider safeBrowsingActionListenerProvider;
    public final Provider safeBrowsingEventLoggerProvider;
    public final Provider safeBrowsingListenerSetProvider;
    public final Provider safeBrowsingEmitterProvider;
    public final Provider compatConsumerSetProvider;
    public final Provider compatEmitterProvider;
    public final Provider mediaPlaybackListenerProvider;
    public final Provider playbackListenerSetProvider;
    public final Provider playbackEmitterProvider;
    public final Provider measurementEventLoggerProvider;
    public final Provider sessionMeasurementListenerProvider;
    public final Provider measurementListenerSetProvider;
    public final Provider measurementEmitterProvider;
    public final Provider mediaMeasurementListenerProvider;
    public final Provider mediaMeasurementListenerSetProvider;
    public final Provider measurementCoordinatorProvider;
    public final Provider configOptionsProvider;
    public final Provider scrollHelperProvider;
    public final Provider clickListenerSetProvider;
    public final Provider clickEmitterProvider;
    public final Provider rendererHostProvider;
    public final Provider loaderContextProvider;
    public final Provider loaderPolicyProvider;
    public final Provider coordinatorRendererListenerProvider;
    public final Provider rendererListenerSetProvider;
    public final Provider rendererEmitterProvider;
    public final Provider adLoaderProvider;
    public final Provider loaderBindingProvider;
    public final Provider eventTimerProvider;
    public final Provider requestTimerProvider;
    public final Provider requestExecutorProvider;
    public final Provider requestValidatorProvider;
    public final Provider storeObserverProvider;
    public final Provider storeWatcherProvider;
    public final Provider requestPipelineProvider;
    /**
     * Typed as Provider but assigned a DelegateProvider; the four loaders and the loader queue are
     * built around it, and loaderManager reads the manager through it.
     */
    public final Provider deferredProvider;
    public final Provider fullScreenLoaderProvider;
    public final Provider bannerLoaderProvider;
    public final Provider nativeLoaderProvider;
    public final Provider appOpenLoaderProvider;
    public final Provider loaderQueueProvider;
    public final Provider globalLoaderSettingsProvider;
    public final Provider webMessageChannelProvider;
    public final Provider bundleSerializerProvider;
    public final Provider requestReporterProvider;
    public final Provider passbackChannelProvider;

    /**
     * Assignment order is the dependency order: each factory is given the provider objects that
     * exist when it is built, so a new provider must be placed after everything it consumes.
     * Module accessors such as AppModule.clockProvider and RendererComponent.safeBundlesProvider
     * are called again at each use, each time into a fresh local, rather than being kept in
     * fields. Executor and time factories are likewise created per consumer with create().
     */
    public AppComponent(
            AppModule appModule,
            RendererComponent rendererComponent,
            AppConfig appConfig,
            GlobalScopeModule globalScopeModule,
            LoaderScopeModule loaderScopeModule,
            CacheProviderFactory cacheProviderFactory) {
        this.appModule = appModule;
        this.rendererComponent = rendererComponent;
        this.actionRegistry = new ActionRegistry();
        this.globalScopeModule = globalScopeModule;
        this.loaderScopeModule = loaderScopeModule;
        // The context provider comes straight from AppModule; only the ContextHolderFactory
        // wrapping it goes through Providers.cached, and the request monitor and request
        // coordinator both take that holder.
        Provider contextProvider = AppModule.contextProvider(appModule);
        this.contextHolderProvider = Providers.cached(new ContextHolderFactory(contextProvider));
        ConfigFactory configFactory;
        // ConfigFactory is also held in the local configFactory so that AdLoaderFactory receives
        // it with its concrete type; the same pattern is used for the loader key, cache access,
        // global store, loader context, loader binding, request pipeline, renderer host and global
        // loader settings factories.
        this.configProvider = configFactory = new ConfigFactory(appConfig);
        LoaderKeyFactory loaderKeyFactory;
        this.loaderKeyProvider = loaderKeyFactory = new LoaderKeyFactory(loaderScopeModule);
        // Loader cache is built from config and loader key, then feeds cache access, which feeds
        // the cache store; the cache store goes on to the request tracker and the three
        // coordinator-based listeners, so this chain must stay in this order.
        this.loaderCacheProvider = Providers.cached(new LoaderCacheFactory(configProvider, loaderKeyProvider));
        CacheAccessFactory cacheAccessFactory;
        this.cacheAccessProvider = cacheAccessFactory = new CacheAccessFactory(loaderScopeModule, loaderCacheProvider);
        this.cacheStoreProvider = Providers.cached(new CacheStoreFactory(loaderScopeModule, cacheAccessProvider));
        // Tracker inputs are an event reporter from AppModule, the cache store built above and a
        // SystemTimeFactory created just for this tracker.
        Provider trackerEventReporter = AppModule.eventReporterProvider(appModule);
        SystemTimeFactory trackerTime = SystemTimeFactory.create();
        // The request tracker roots the request chain: the gate and the monitor below both take
        // it, and the coordinator takes both of those.
        this.requestTrackerProvider =
                Providers.cached(
                        new RequestTrackerFactory(
                                configProvider,
                                trackerEventReporter,
                                cacheStoreProvider,
                                trackerTime));
        Provider gateSettings = AppModule.settingsProvider(appModule);
        this.requestGateProvider =
                Providers.cached(
                        new RequestGateFactory(gateSettings, requestTrackerProvider));
        // The only main-thread executor created in this constructor goes to the request monitor;
        // every other executor built here is a BackgroundExecutorFactory.
        MainThreadExecutorFactory monitorExecutor = MainThreadExecutorFactory.create();
        this.requestMonitorProvider =
                Providers.cached(
                        new RequestMonitorFactory(requestTrackerProvider, contextHolderProvider, monitorExecutor));
        Provider coordinatorClock = AppModule.clockProvider(appModule);
        Provider coordinatorCacheFlag = AppModule.cacheFlagProvider(appModule);
        // The coordinator joins the context holder, gate, monitor, a clock and a cache flag. It is
        // then handed to three listener providers (coordinator listener, coordinator filter and
        // coordinator renderer listener) and to AdLoaderFactory.
        this.requestCoordinatorProvider = Providers.cached(new RequestCoordinatorFactory(contextHolderProvider, requestGateProvider, coordinatorClock, requestMonitorProvider, coordinatorCacheFlag));
        BackgroundExecutorFactory coordinatorListenerExecutor = BackgroundExecutorFactory.create();
        // Each coordinator-based listener gets its own executor plus the shared cache store; this
        // one is contributed to the web message listener set.
        this.coordinatorListenerProvider =
                Providers.cached(
                        new CoordinatorListenerFactory(requestCoordinatorProvider,
                                coordinatorListenerExecutor,
                                cacheStoreProvider));
        // Safe bundles are fetched from RendererComponent here and again for the renderer emitter,
        // ad loader, request timer and bundle serializer.
        Provider bundleSafeBundles = RendererComponent.safeBundlesProvider(rendererComponent);
        Provider bundlePackageInfo = AppModule.packageInfoProvider(appModule);
        // The bundle builder is shared: the bundle listener below and the action display listener
        // later both take this same provider.
        this.bundleBuilderProvider =
                Providers.cached(
                        new BundleBuilderFactory(bundleSafeBundles,
                                configProvider,
                                bundlePackageInfo));
        this.bundleListenerProvider =
                Providers.cached(
                        new BundleListenerFactory(actionRegistry, bundleBuilderProvider));
        // Throughout this constructor, the two ProviderSet.builder arguments equal the number of
        // add calls and addAll calls on the builder that follows. Here that is one add call and
        // three addAll calls. Keep both numbers in step whenever a contribution is added or
        // removed.
        ProviderSetBuilder webMessageListeners = ProviderSet.builder(1, 3);
        webMessageListeners.addAll(RendererComponent.webMessageReceiverProvider(rendererComponent));
        webMessageListeners.addAll(RendererComponent.webMessageBroadcastProvider(rendererComponent));
        // The coordinator listener goes in with addAll, not add, so it counts toward the second
        // builder argument.
        webMessageListeners.addAll(coordinatorListenerProvider);
        webMessageListeners.add(bundleListenerProvider);
        // build() is called only after every contribution is added, and the emitter below receives
        // its result.
        this.webMessageListenerSetProvider = webMessageListeners.build();
        // The emitter takes only the built set, so any listener meant to receive web messages has
        // to be added to the builder above, not passed here.
        this.webMessageEmitterProvider = Providers.cached(new WebMessageEmitterFactory(webMessageListenerSetProvider));
        // One event timestamps provider is shared by seven event loggers (scroll, visibility, key,
        // web view, passback, safe browsing and measurement) and by the renderer host.
        this.eventTimestampsProvider = Providers.cached(EventTimestampsFactory.create());
        Provider scrollLoggerClock = AppModule.clockProvider(appModule);
        // Each event logger pairs these shared timestamps with its own AppModule.clockProvider
        // lookup.
        this.scrollEventLoggerProvider = Providers.cached(new ScrollEventLoggerFactory(eventTimestampsProvider, scrollLoggerClock));
        // These two are plain factories over AppConfig, not wrapped in Providers.cached, as
        // configOptionsProvider is later. rendererConfigProvider has to exist before environment
        // info, the scroll helper and the web message channel take it.
        this.configFlagsProvider = new ConfigFlagsFactory(appConfig);
        this.rendererConfigProvider = new RendererConfigFactory(appConfig);
        Provider deviceInfo = AppModule.deviceInfoProvider(appModule);
        Provider environmentSharedState = AppModule.sharedStateProvider(appModule);
        Provider environmentRendererState = RendererComponent.rendererStateProvider(rendererComponent);
        // Environment info mixes device info and shared state from AppModule, renderer state from
        // RendererComponent and both config providers; the render session takes it next.
        this.environmentInfoProvider = Providers.cached(new EnvironmentInfoFactory(deviceInfo, environmentSharedState, configProvider, rendererConfigProvider, environmentRendererState));
        // Global state and settings are plain factories over the global scope module and go only
        // into the render session.
        this.globalStateProvider = new GlobalStateFactory(globalScopeModule);
        this.globalSettingsProvider = new GlobalSettingsFactory(globalScopeModule);
        Provider sessionSettings = AppModule.settingsProvider(appModule);
        BackgroundExecutorFactory sessionExecutor = BackgroundExecutorFactory.create();
        Provider sessionClock = AppModule.clockProvider(appModule);
        Provider sessionPageCategory = AppModule.pageCategoryProvider(appModule);
        Provider sessionLayoutTracker = RendererComponent.layoutTrackerProvider(rendererComponent);
        Provider sessionSsoService = AppModule.ssoServiceProvider(appModule);
        Provider sessionMetrics = RendererComponent.metricsProvider(rendererComponent);
        Provider sessionEventLogger = AppModule.eventLoggerProvider(appModule);
        Provider sessionRendererState = RendererComponent.rendererStateProvider(rendererComponent);
        // The render session gathers fourteen inputs and backs five session listeners: scroll,
        // visibility, key, display and measurement. Each of those listeners is built with its own
        // BackgroundExecutorFactory.
        this.renderSessionProvider = Providers.cached(new RenderSessionFactory(sessionSettings, sessionExecutor, sessionClock, sessionPageCategory, configFlagsProvider, configProvider, sessionLayoutTracker, environmentInfoProvider, globalStateProvider, globalSettingsProvider, sessionSsoService, sessionMetrics, sessionEventLogger, sessionRendererState));
        BackgroundExecutorFactory scrollListenerExecutor = BackgroundExecutorFactory.create();
        // Session listeners are created directly from their factory without Providers.cached,
        // unlike the media listeners built from the media controller and tracker.
        this.sessionScrollListenerProvider =
                new SessionScrollListenerFactory(this.renderSessionProvider, scrollListenerExecutor);
        // Three add calls and two addAll calls. The web message sender goes through add, while the
        // scroll handler and listener lookups go through addAll.
        ProviderSetBuilder scrollListeners = ProviderSet.builder(3, 2);
        scrollListeners.add(RendererComponent.webMessageSenderProvider(rendererComponent));
        scrollListeners.addAll(RendererComponent.scrollHandlersProvider(rendererComponent));
        scrollListeners.addAll(RendererComponent.scrollListenersProvider(rendererComponent));
        // The scroll event logger and session scroll listener were built above, so the set can
        // include them here.
        scrollListeners.add(scrollEventLoggerProvider);
        scrollListeners.add(sessionScrollListenerProvider);
        this.scrollListenerSetProvider = scrollListeners.build();
        // Besides this set's emitter, the scroll emitter later feeds the scroll state and both
        // channel factories.
        this.scrollEmitterProvider = Providers.cached(new ScrollEmitterFactory(scrollListenerSetProvider));
        Provider controllerSettings = AppModule.settingsProvider(appModule);
        Provider controllerElapsedTime = AppModule.elapsedTimeProvider(appModule);
        Provider controllerDuration = AppModule.durationProvider(appModule);
        Provider controllerDeviceInfo = AppModule.deviceInfoProvider(appModule);
        // The media controller and the media tracker below both read settings, elapsed time,
        // config flags, config and device info; the controller adds a duration source, while the
        // tracker adds renderer and video settings.
        this.mediaControllerProvider =
                Providers.cached(
                        new MediaControllerFactory(controllerSettings,
                                controllerElapsedTime,
                                controllerDuration,
                                this.configFlagsProvider,
                                configProvider,
                                controllerDeviceInfo));
        Provider trackerSettings = AppModule.settingsProvider(appModule);
        Provider trackerElapsedTime = AppModule.elapsedTimeProvider(appModule);
        Provider trackerDeviceInfo = AppModule.deviceInfoProvider(appModule);
        Provider trackerRendererSettings = AppModule.rendererSettingsProvider(appModule);
        Provider trackerVideoSettings = RendererComponent.videoSettingsProvider(rendererComponent);
        this.mediaTrackerProvider =
                Providers.cached(
                        new MediaTrackerFactory(trackerSettings,
                                trackerElapsedTime,
                                this.configFlagsProvider,
                                configProvider,
                                trackerDeviceInfo,
                                trackerRendererSettings,
                                trackerVideoSettings));
        BackgroundExecutorFactory mediaVisibilityExecutor = BackgroundExecutorFactory.create();
        // The media controller and media tracker are shared by four listeners (visibility, key,
        // playback and measurement), each with its own executor; this one joins the visibility
        // set.
        this.mediaVisibilityListenerProvider =
                Providers.cached(
                        new MediaVisibilityListenerFactory(this.mediaControllerProvider,
                                mediaVisibilityExecutor,
                                this.mediaTrackerProvider));
        Provider visibilityLoggerClock = AppModule.clockProvider(appModule);
        this.visibilityEventLoggerProvider =
                Providers.cached(
                        new VisibilityEventLoggerFactory(eventTimestampsProvider, visibilityLoggerClock));
        BackgroundExecutorFactory sessionVisibilityExecutor = BackgroundExecutorFactory.create();
        this.sessionVisibilityListenerProvider =
                new SessionVisibilityListenerFactory(this.renderSessionProvider, sessionVisibilityExecutor);
        // Five add calls and two addAll calls. The media, logger and session listeners must be
        // built before this point.
        ProviderSetBuilder visibilityListeners = ProviderSet.builder(5, 2);
        visibilityListeners.add(RendererComponent.visibilityHandlerProvider(rendererComponent));
        visibilityListeners.add(RendererComponent.videoRequestHandlerProvider(rendererComponent));
        visibilityListeners.addAll(RendererComponent.measureHandlersProvider(rendererComponent));
        visibilityListeners.addAll(RendererComponent.transmitHandlersProvider(rendererComponent));
        visibilityListeners.add(mediaVisibilityListenerProvider);
        visibilityListeners.add(visibilityEventLoggerProvider);
        visibilityListeners.add(sessionVisibilityListenerProvider);
        this.visibilityListenerSetProvider = visibilityListeners.build();
        // The visibility emitter is reused by AdLoaderFactory and by both channel factories.
        this.visibilityEmitterProvider =
                Providers.cached(new VisibilityEmitterFactory(visibilityListenerSetProvider));
        BackgroundExecutorFactory coordinatorFilterExecutor = BackgroundExecutorFactory.create();
        // Built like the coordinator listener, but contributed to the key listener set through
        // addAll.
        this.coordinatorFilterProvider =
                Providers.cached(
                        new CoordinatorFilterFactory(this.requestCoordinatorProvider,
                                coordinatorFilterExecutor,
                                this.cacheStoreProvider));
        BackgroundExecutorFactory mediaKeyExecutor = BackgroundExecutorFactory.create();
        this.mediaKeyListenerProvider =
                Providers.cached(new MediaKeyListenerFactory(this.mediaControllerProvider, mediaKeyExecutor, this.mediaTrackerProvider));
        Provider keyLoggerClock = AppModule.clockProvider(appModule);
        this.keyEventLoggerProvider =
                Providers.cached(
                        new KeyEventLoggerFactory(eventTimestampsProvider, keyLoggerClock));
        Provider webViewLoggerClock = AppModule.clockProvider(appModule);
        this.webViewEventLoggerProvider =
                Providers.cached(
                        new WebViewEventLoggerFactory(eventTimestampsProvider, webViewLoggerClock));
        // One web view state is shared by the web view state listener and LoaderManagerFactory.
        this.webViewStateProvider = Providers.cached(WebViewStateFactory.create());
        BackgroundExecutorFactory webViewStateExecutor = BackgroundExecutorFactory.create();
        this.webViewStateListenerProvider =
                new WebViewStateListenerFactory(this.webViewStateProvider, webViewStateExecutor);
        // Two add calls and one addAll call.
        ProviderSetBuilder webViewListeners = ProviderSet.builder(2, 1);
        webViewListeners.addAll(RendererComponent.webViewListenersProvider(rendererComponent));
        webViewListeners.add(webViewEventLoggerProvider);
        webViewListeners.add(webViewStateListenerProvider);
        this.webViewListenerSetProvider = webViewListeners.build();
        // Unlike most emitters here, the web view emitter also takes configProvider.
        this.webViewEmitterProvider =
                Providers.cached(new WebViewEmitterFactory(webViewListenerSetProvider, configProvider));
        BackgroundExecutorFactory webViewEmitterExecutor = BackgroundExecutorFactory.create();
        // Wraps the web view emitter as a listener for the key set, so the web view set and its
        // emitter must be built before the key set.
        this.webViewEmitterListenerProvider =
                new WebViewEmitterListenerFactory(webViewEmitterProvider, webViewEmitterExecutor);
        BackgroundExecutorFactory sessionKeyExecutor = BackgroundExecutorFactory.create();
        this.sessionKeyListenerProvider =
                new SessionKeyListenerFactory(this.renderSessionProvider, sessionKeyExecutor);
        // The global store factory is kept as a local for AdLoaderFactory and LoaderManagerFactory
        // and is also published as globalStoreProvider, which the store cache, store observer,
        // request pipeline, the four loaders and the loader queue use.
        GlobalStoreFactory globalStoreFactory = new GlobalStoreFactory(globalScopeModule);
        this.globalStoreProvider = globalStoreFactory;
        // The store cache joins the global store with cache access; the loader filter below wraps
        // it and becomes the last add entry of the key set.
        this.storeCacheProvider =
                Providers.cached(new StoreCacheFactory(globalStoreProvider, cacheAccessProvider));
        this.loaderFilterProvider =
                new LoaderFilterFactory(loaderScopeModule, storeCacheProvider);
        // Seven add calls and three addAll calls. This is the largest set, and it includes the web
        // view emitter listener and the loader filter.
        ProviderSetBuilder keyListeners = ProviderSet.builder(7, 3);
        keyListeners.add(RendererComponent.keysHandlerProvider(rendererComponent));
        keyListeners.add(RendererComponent.initializationFilterProvider(rendererComponent));
        keyListeners.addAll(RendererComponent.viewabilityFiltersProvider(rendererComponent));
        keyListeners.addAll(RendererComponent.gmsgFiltersProvider(rendererComponent));
        keyListeners.addAll(coordinatorFilterProvider);
        keyListeners.add(mediaKeyListenerProvider);
        keyListeners.add(keyEventLoggerProvider);
        keyListeners.add(webViewEmitterListenerProvider);
        keyListeners.add(sessionKeyListenerProvider);
        keyListeners.add(loaderFilterProvider);
        this.keyListenerSetProvider = keyListeners.build();
        // The key emitter is consumed only by AdLoaderFactory.
        this.keyEmitterProvider =
                Providers.cached(new KeyEmitterFactory(keyListenerSetProvider));
        Provider sdkActionSharedState = AppModule.sharedStateProvider(appModule);
        // The SDK action handler reads config and shared state; its listener wrapper is the single
        // add entry of the SDK action set.
        this.sdkActionHandlerProvider =
                Providers.cached(new SdkActionHandlerFactory(configProvider, sdkActionSharedState));
        BackgroundExecutorFactory sdkActionExecutor = BackgroundExecutorFactory.create();
        this.sdkActionListenerProvider =
                new SdkActionListenerFactory(this.sdkActionHandlerProvider, sdkActionExecutor);
        // One add call and one addAll call.
        ProviderSetBuilder sdkActionListeners = ProviderSet.builder(1, 1);
        sdkActionListeners.addAll(RendererComponent.sdkActionHandlersProvider(rendererComponent));
        sdkActionListeners.add(sdkActionListenerProvider);
        this.sdkActionListenerSetProvider = sdkActionListeners.build();
        this.sdkActionEmitterProvider =
                Providers.cached(new SdkActionEmitterFactory(sdkActionListenerSetProvider));
        Provider passbackLoggerClock = AppModule.clockProvider(appModule);
        this.passbackEventLoggerProvider =
                Providers.cached(new PassbackEventLoggerFactory(eventTimestampsProvider, passbackLoggerClock));
        // One add call and one addAll call.
        ProviderSetBuilder passbackListeners = ProviderSet.builder(1, 1);
        passbackListeners.addAll(RendererComponent.passbackTransmitHandlersProvider(rendererComponent));
        passbackListeners.add(passbackEventLoggerProvider);
        this.passbackListenerSetProvider = passbackListeners.build();
        // The passback emitter goes to AdLoaderFactory and to the passback channel.
        this.passbackEmitterProvider =
                Providers.cached(new PassbackEmitterFactory(passbackListenerSetProvider));
        // Built from the same action registry and bundle builder as the bundle listener, but
        // contributed to the display set instead of the web message set.
        this.actionDisplayListenerProvider =
                Providers.cached(
                        new ActionDisplayListenerFactory(actionRegistry, this.bundleBuilderProvider));
        BackgroundExecutorFactory sessionDisplayExecutor = BackgroundExecutorFactory.create();
        this.sessionDisplayListenerProvider =
                new SessionDisplayListenerFactory(this.renderSessionProvider, sessionDisplayExecutor);
        // Six add calls and three addAll calls. The action and session display listeners must
        // already exist.
        ProviderSetBuilder displayListeners = ProviderSet.builder(6, 3);
        displayListeners.add(RendererComponent.displayHandlerProvider(rendererComponent));
        displayListeners.add(RendererComponent.measureHandlerProvider(rendererComponent));
        displayListeners.add(RendererComponent.notifyHandlerProvider(rendererComponent));
        displayListeners.addAll(RendererComponent.passbackChannelHandlersProvider(rendererComponent));
        displayListeners.addAll(RendererComponent.passbackSignalHandlersProvider(rendererComponent));
        displayListeners.addAll(RendererComponent.paramsWatcherHandlersProvider(rendererComponent));
        displayListeners.add(RendererComponent.sdkDisplayHandlerProvider(rendererComponent));
        displayListeners.add(actionDisplayListenerProvider);
        displayListeners.add(sessionDisplayListenerProvider);
        this.displayListenerSetProvider = displayListeners.build();
        // The display emitter is passed to RendererHostFactory.
        this.displayEmitterProvider =
                Providers.cached(new DisplayEmitterFactory(displayListenerSetProvider));
        // Scroll state reads from the scroll emitter, so it must come after it; the safe browsing
        // action listener uses both the action registry and this scroll state.
        this.scrollStateProvider = Providers.cached(new ScrollStateFactory(scrollEmitterProvider));
        this.safeBrowsingActionListenerProvider = new SafeBrowsingActionListenerFactory(actionRegistry, scrollStateProvider);
        Provider safeBrowsingLoggerClock = AppModule.clockProvider(appModule);
        this.safeBrowsingEventLoggerProvider =
                Providers.cached(new SafeBrowsingEventLoggerFactory(eventTimestampsProvider, safeBrowsingLoggerClock));
        // Two add calls and one addAll call.
        ProviderSetBuilder safeBrowsingListeners = ProviderSet.builder(2, 1);
        safeBrowsingListeners.addAll(RendererComponent.safeBrowsingHandlersProvider(rendererComponent));
        safeBrowsingListeners.add(safeBrowsingActionListenerProvider);
        safeBrowsingListeners.add(safeBrowsingEventLoggerProvider);
        this.safeBrowsingListenerSetProvider = safeBrowsingListeners.build();
        // The safe browsing emitter is passed to both channel factories.
        this.safeBrowsingEmitterProvider =
                Providers.cached(new SafeBrowsingEmitterFactory(safeBrowsingListenerSetProvider));
        // No add calls and one addAll call, so every entry comes from RendererComponent.
        ProviderSetBuilder compatConsumers = ProviderSet.builder(0, 1);
        compatConsumers.addAll(RendererComponent.compatConsumersProvider(rendererComponent));
        this.compatConsumerSetProvider = compatConsumers.build();
        this.compatEmitterProvider =
                Providers.cached(new CompatEmitterFactory(compatConsumerSetProvider));
        BackgroundExecutorFactory playbackExecutor = BackgroundExecutorFactory.create();
        this.mediaPlaybackListenerProvider =
                Providers.cached(new MediaPlaybackListenerFactory(this.mediaControllerProvider,
                        playbackExecutor,
                        this.mediaTrackerProvider));
        // One add call and no addAll calls. The playback listener is the only entry.
        ProviderSetBuilder playbackListeners = ProviderSet.builder(1, 0);
        playbackListeners.add(mediaPlaybackListenerProvider);
        this.playbackListenerSetProvider = playbackListeners.build();
        this.playbackEmitterProvider =
                Providers.cached(new PlaybackEmitterFactory(playbackListenerSetProvider));
        Provider measurementLoggerClock = AppModule.clockProvider(appModule);
        this.measurementEventLoggerProvider =
                Providers.cached(new MeasurementEventLoggerFactory(eventTimestampsProvider, measurementLoggerClock));
        BackgroundExecutorFactory sessionMeasurementExecutor = BackgroundExecutorFactory.create();
        this.sessionMeasurementListenerProvider =
                new SessionMeasurementListenerFactory(this.renderSessionProvider, sessionMeasurementExecutor);
        // Two add calls and one addAll call.
        ProviderSetBuilder measurementListeners = ProviderSet.builder(2, 1);
        measurementListeners.addAll(RendererComponent.measurementListenersProvider(rendererComponent));
        measurementListeners.add(measurementEventLoggerProvider);
        measurementListeners.add(sessionMeasurementListenerProvider);
        this.measurementListenerSetProvider = measurementListeners.build();
        // The measurement emitter is created without Providers.cached and feeds only the
        // measurement coordinator.
        this.measurementEmitterProvider =
                new MeasurementEmitterFactory(measurementListenerSetProvider);
        BackgroundExecutorFactory mediaMeasurementExecutor = BackgroundExecutorFactory.create();
        // Fourth media listener over the same controller and tracker; it goes into the media
        // measurement set built next.
        this.mediaMeasurementListenerProvider =
                Providers.cached(new MediaMeasurementListenerFactory(this.mediaControllerProvider,
                        mediaMeasurementExecutor,
                        this.mediaTrackerProvider));
        // One add call and no addAll calls. This set goes straight to
        // MeasurementCoordinatorFactory, together with the measurement emitter, instead of feeding
        // its own emitter.
        ProviderSetBuilder mediaMeasurementListeners = ProviderSet.builder(1, 0);
        mediaMeasurementListeners.add(mediaMeasurementListenerProvider);
        this.mediaMeasurementListenerSetProvider = mediaMeasurementListeners.build();
        BackgroundExecutorFactory measurementCoordinatorExecutor = BackgroundExecutorFactory.create();
        Provider measurementPageCategory = AppModule.pageCategoryProvider(appModule);
        // Besides those two inputs, the coordinator gets its own executor and a page category from
        // AppModule; measurementCoordinatorProvider is not passed to any later factory in this
        // constructor.
        this.measurementCoordinatorProvider =
                Providers.cached(
                        new MeasurementCoordinatorFactory(this.measurementEmitterProvider,
                                this.mediaMeasurementListenerSetProvider,
                                measurementCoordinatorExecutor,
                                measurementPageCategory));
        // Config options come from AppConfig and are used by the scroll helper and by the full
        // screen, banner and native loaders; the app open loader does not take them.
        this.configOptionsProvider = new ConfigOptionsFactory(appConfig);
        Provider scrollHelper = RendererComponent.scrollHelperProvider(rendererComponent);
        // The scroll helper combines both config providers, config options and the renderer's
        // scroll helper, and goes only to RendererHostFactory.
        this.scrollHelperProvider =
                new ScrollHelperFactory(configProvider, configOptionsProvider, scrollHelper, this.rendererConfigProvider);
        // One add call and one addAll call.
        ProviderSetBuilder clickListeners = ProviderSet.builder(1, 1);
        clickListeners.addAll(RendererComponent.hideHandlersProvider(rendererComponent));
        clickListeners.add(RendererComponent.sendClickHandlerProvider(rendererComponent));
        this.clickListenerSetProvider = clickListeners.build();
        // The click emitter is a plain factory, not wrapped, and goes only to RendererHostFactory.
        this.clickEmitterProvider = new ClickEmitterFactory(clickListenerSetProvider);
        Provider uriInterpreter = RendererComponent.uriInterpreterProvider(rendererComponent);
        // The renderer host joins the web message, display and click emitters with the scroll
        // helper, URI interpreter and event timestamps. The local keeps the concrete factory type
        // for LoaderManagerFactory.
        RendererHostFactory rendererHostFactory =
                new RendererHostFactory(this.configFlagsProvider,
                        this.configProvider,
                        webMessageEmitterProvider,
                        displayEmitterProvider,
                        uriInterpreter,
                        scrollHelperProvider,
                        eventTimestampsProvider,
                        clickEmitterProvider);
        this.rendererHostProvider = rendererHostFactory;
        LoaderContextFactory loaderContextFactory;
        // Loader context is shared by the loader policy, AdLoaderFactory, the request executor and
        // the request validator.
        this.loaderContextProvider = loaderContextFactory = new LoaderContextFactory(loaderScopeModule);
        Provider policyCacheFlag = AppModule.cacheFlagProvider(appModule);
        // The loader policy pairs loader context with a cache flag and goes to AdLoaderFactory.
        this.loaderPolicyProvider =
                Providers.cached(
                        new LoaderPolicyFactory(loaderContextProvider, policyCacheFlag));
        BackgroundExecutorFactory rendererListenerExecutor = BackgroundExecutorFactory.create();
        // The third coordinator-based listener; it enters the renderer set through addAll.
        this.coordinatorRendererListenerProvider =
                Providers.cached(new CoordinatorRendererListenerFactory(this.requestCoordinatorProvider, rendererListenerExecutor, this.cacheStoreProvider));
        // No add calls and two addAll calls.
        ProviderSetBuilder rendererListeners = ProviderSet.builder(0, 2);
        rendererListeners.addAll(RendererComponent.rendererListenersProvider(rendererComponent));
        rendererListeners.addAll(coordinatorRendererListenerProvider);
        this.rendererListenerSetProvider = rendererListeners.build();
        Provider emitterSafeBundles = RendererComponent.safeBundlesProvider(rendererComponent);
        // Besides the renderer set, the renderer emitter takes safe bundles and config;
        // AdLoaderFactory is its consumer.
        this.rendererEmitterProvider =
                Providers.cached(
                        new RendererEmitterFactory(emitterSafeBundles,
                                rendererListenerSetProvider,
                                configProvider));
        Provider loaderSafeBundles = RendererComponent.safeBundlesProvider(rendererComponent);
        Provider loaderOptions = RendererComponent.loaderOptionsProvider(rendererComponent);
        Provider loaderSsoService = AppModule.ssoServiceProvider(appModule);
        Provider loaderEventReporter = AppModule.eventReporterProvider(appModule);
        Provider loaderSettings = RendererComponent.loaderSettingsProvider(rendererComponent);
        Provider loaderCacheFlag = AppModule.cacheFlagProvider(appModule);
        Provider loaderSharedState = AppModule.sharedStateProvider(appModule);
        Provider loaderRendererState = RendererComponent.rendererStateProvider(rendererComponent);
        // The ad loader is where most branches of the graph meet: the key, visibility, passback
        // and renderer emitters, the request coordinator and loader policy, plus several concrete
        // factories held in locals. It must therefore come after all of them and before the loader
        // binding that wraps it.
        this.adLoaderProvider =
                Providers.cached(
                        new AdLoaderFactory(loaderSafeBundles,
                                loaderOptions,
                                loaderKeyFactory,
                                loaderContextFactory,
                                globalStoreFactory,
                                loaderSsoService,
                                this.keyEmitterProvider,
                                this.visibilityEmitterProvider,
                                this.passbackEmitterProvider,
                                configFactory,
                                loaderEventReporter,
                                loaderSettings,
                                this.requestCoordinatorProvider,
                                this.loaderPolicyProvider,
                                loaderCacheFlag,
                                this.rendererEmitterProvider,
                                loaderSharedState,
                                loaderRendererState));
        LoaderBindingFactory loaderBindingFactory;
        // Loader binding wraps the ad loader; the request executor and LoaderManagerFactory both
        // take it.
        this.loaderBindingProvider = loaderBindingFactory = new LoaderBindingFactory(loaderScopeModule, adLoaderProvider);
        Provider timerEventReporter = AppModule.eventReporterProvider(appModule);
        SystemTimeFactory timerTime = SystemTimeFactory.create();
        // The event timer gets a new SystemTimeFactory and feeds only the request timer.
        this.eventTimerProvider =
                Providers.cached(new EventTimerFactory(timerEventReporter, timerTime));
        Provider requestTimerClock = AppModule.clockProvider(appModule);
        Provider requestTimerSafeBundles = RendererComponent.safeBundlesProvider(rendererComponent);
        Provider requestTimerCacheFlag = AppModule.cacheFlagProvider(appModule);
        // The request timer is used by the request executor and the request reporter.
        this.requestTimerProvider =
                Providers.cached(
                        new RequestTimerFactory(this.eventTimerProvider,
                                requestTimerClock,
                                requestTimerSafeBundles,
                                requestTimerCacheFlag));
        // The request queue is fetched separately for the executor and for the validator.
        Provider executorRequestQueue = RendererComponent.requestQueueProvider(rendererComponent);
        this.requestExecutorProvider =
                new RequestExecutorFactory(executorRequestQueue, this.loaderContextProvider, this.requestTimerProvider, this.loaderBindingProvider);
        Provider validatorRequestQueue = RendererComponent.requestQueueProvider(rendererComponent);
        this.requestValidatorProvider =
                new RequestValidatorFactory(validatorRequestQueue,
                        this.loaderContextProvider);
        // The store observer sits on the global store; the cached store watcher built from it goes
        // to the request pipeline and LoaderManagerFactory.
        this.storeObserverProvider = new StoreObserverFactory(this.globalStoreProvider);
        this.storeWatcherProvider =
                Providers.cached(new StoreWatcherFactory(this.storeObserverProvider));
        Provider pipelineAccountService = AppModule.accountServiceProvider(appModule);
        Provider pipelineLoaderSettings = RendererComponent.loaderSettingsProvider(rendererComponent);
        Provider pipelineClock = AppModule.clockProvider(appModule);
        BackgroundExecutorFactory pipelineExecutor = BackgroundExecutorFactory.create();
        // The pipeline joins account service, loader settings, cache access, global store, request
        // executor and validator, a clock, a new executor and the store watcher. It is kept as a
        // local for LoaderManagerFactory and is also given to the loader queue through
        // requestPipelineProvider.
        RequestPipelineFactory requestPipelineFactory =
                new RequestPipelineFactory(pipelineAccountService,
                        pipelineLoaderSettings,
                        this.cacheAccessProvider,
                        this.globalStoreProvider,
                        this.requestExecutorProvider,
                        this.requestValidatorProvider,
                        pipelineClock,
                        pipelineExecutor,
                        this.storeWatcherProvider);
        this.requestPipelineProvider = requestPipelineFactory;
        // The loaders below need the loader manager before it exists, so it is bound later.
        this.deferredProvider = new DelegateProvider();
        // Each loader receives deferredProvider, which has no delegate yet at this point; the
        // delegate is bound further down.
        this.fullScreenLoaderProvider =
                Providers.cached(
                        new FullScreenLoaderFactory(configOptionsProvider, deferredProvider, this.globalStoreProvider));
        this.bannerLoaderProvider =
                Providers.cached(new BannerLoaderFactory(configOptionsProvider, deferredProvider, this.globalStoreProvider));
        this.nativeLoaderProvider =
                Providers.cached(new NativeLoaderFactory(configOptionsProvider, deferredProvider, this.globalStoreProvider));
        // The app open loader is the only loader here built without config options.
        this.appOpenLoaderProvider =
                Providers.cached(new AppOpenLoaderFactory(deferredProvider, this.globalStoreProvider));
        Provider queueSettings = AppModule.settingsProvider(appModule);
        // The loader queue takes the request pipeline and the deferred manager provider as well;
        // loaderSession later wraps this provider with Providers.lazy.
        this.loaderQueueProvider =
                Providers.cached(new LoaderQueueFactory(queueSettings,
                        this.globalStoreProvider,
                        this.requestPipelineProvider,
                        deferredProvider));
        Provider globalLoaderSettings = AppModule.settingsProvider(appModule);
        Provider globalLoaderOptions = RendererComponent.loaderSettingsProvider(rendererComponent);
        GlobalLoaderSettingsFactory globalLoaderSettingsFactory;
        // Global loader settings combine the global scope module with AppModule settings and
        // RendererComponent loader settings; the local keeps the concrete type for
        // LoaderManagerFactory.
        this.globalLoaderSettingsProvider = globalLoaderSettingsFactory = new GlobalLoaderSettingsFactory(globalScopeModule, globalLoaderSettings, globalLoaderOptions);
        Provider managerClock = AppModule.clockProvider(appModule);
        Provider managerLoaderOptions = RendererComponent.loaderOptionsProvider(rendererComponent);
        Provider managerSsoService = AppModule.ssoServiceProvider(appModule);
        Provider managerEventReporter = AppModule.eventReporterProvider(appModule);
        Provider managerSettings = AppModule.settingsProvider(appModule);
        Provider managerSignals = AppModule.signalsProvider(appModule);
        // Binding the delegate here closes the cycle: LoaderManagerFactory takes the four loaders
        // and the loader queue, and each of those already holds deferredProvider. The call must
        // stay after all of its inputs are built, and loaderManager relies on it having run, which
        // holds once construction finishes.
        DelegateProvider.setDelegate(this.deferredProvider,
                Providers.cached(new LoaderManagerFactory(rendererHostFactory, managerClock, globalStoreFactory, loaderBindingFactory, requestPipelineFactory, cacheAccessFactory, managerLoaderOptions, this.fullScreenLoaderProvider, this.bannerLoaderProvider, this.nativeLoaderProvider, this.appOpenLoaderProvider, this.loaderQueueProvider, globalLoaderSettingsFactory, managerSsoService, managerEventReporter, managerSettings, this.storeWatcherProvider,
                        this.webViewStateProvider, managerSignals)));
        Provider channelWebMessageChannel = RendererComponent.webMessageChannelProvider(rendererComponent);
        Provider channelViewHelper = RendererComponent.viewHelperProvider(rendererComponent);
        // The web message channel and the passback channel below share the visibility, scroll and
        // safe browsing emitters plus a freshly fetched channel and view helper; this one adds
        // both config providers, while the passback channel adds the passback emitter.
        this.webMessageChannelProvider =
                Providers.cached(
                        new WebMessageChannelFactory(this.visibilityEmitterProvider,
                                this.scrollEmitterProvider,
                                channelWebMessageChannel,
                                this.safeBrowsingEmitterProvider,
                                channelViewHelper,
                                this.configProvider,
                                this.rendererConfigProvider));
        Provider serializerSafeBundles = RendererComponent.safeBundlesProvider(rendererComponent);
        // The bundle serializer uses safe bundles and config and goes only to the request
        // reporter.
        this.bundleSerializerProvider = Providers.cached(new BundleSerializerFactory(serializerSafeBundles, this.configProvider));
        Provider reporterClock = AppModule.clockProvider(appModule);
        // The reporter joins a clock, the request timer and the serializer; requestReporter
        // returns its value.
        this.requestReporterProvider =
                Providers.cached(
                        new RequestReporterFactory(reporterClock, this.requestTimerProvider, this.bundleSerializerProvider));
        Provider passbackWebMessageChannel = RendererComponent.webMessageChannelProvider(rendererComponent);
        Provider passbackViewHelper = RendererComponent.viewHelperProvider(rendererComponent);
        this.passbackChannelProvider = Providers.cached(new PassbackChannelFactory(this.visibilityEmitterProvider, this.scrollEmitterProvider, passbackWebMessageChannel, this.safeBrowsingEmitterProvider, passbackViewHelper, this.passbackEmitterProvider));
    }

    /**
     * Builds a new LoaderSession on each call. The request context comes from the module that
     * RendererComponent.requestContextModule returns, and the global and loader configs from the
     * scope modules kept by the constructor; each is passed to Checks.checkNotNull before use. The
     * loader queue provider is wrapped with Providers.lazy instead of being read with get() here.
     */
    @Override
    public final LoaderSession loaderSession() {
        RequestContext requestContext = RendererComponent.requestContextModule(rendererComponent).provideRequestContext();
        Checks.checkNotNull(requestContext);
        GlobalConfig globalConfig = globalScopeModule.provideGlobalConfig();
        Checks.checkNotNull(globalConfig);
        LoaderConfig loaderConfig = loaderScopeModule.provideLoaderConfig();
        Checks.checkNotNull(loaderConfig);
        Lazy loaderQueue = Providers.lazy(loaderQueueProvider);
        return new LoaderSession(
                requestContext,
                globalConfig,
                loaderConfig,
                loaderQueue);
    }

    @Override
    public final EventDispatcher eventDispatcher() {
        throw null;
    }

    @Override
    public final AdAssembler adAssembler() {
        throw null;
    }

    @Override
    public final VideoAssembler videoAssembler() {
        throw null;
    }

    /**
     * Reads the manager through the delegate bound at the end of the constructor, then casts it to
     * LoaderManager.
     */
    @Override
    public final LoaderManager loaderManager() {
        return (LoaderManager) deferredProvider.get();
    }

    /**
     * This accessor and the two after it each call get() on their provider and cast the result to
     * the declared return type.
     */
    @Override
    public final RequestReporter requestReporter() {
        return (RequestReporter) requestReporterProvider.get();
    }

    @Override
    public final WebMessageChannel webMessageChannel() {
        return (WebMessageChannel) webMessageChannelProvider.get();
    }

    @Override
    public final PassbackChannel passbackChannel() {
        return (PassbackChannel) passbackChannelProvider.get();
    }
}
