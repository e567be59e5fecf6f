package unnamed;

/**
 * Wires the whole object graph once, in the constructor. Every provider is a final field assigned
 * exactly once, and each factory only receives providers assigned above it. Java rejects reading a
 * blank final field before its assignment, so moving a line above one of its inputs will not
 * compile. The loader manager is the one exception and goes through deferredProvider.
 */
public final class AppComponent extends AppComponentBase {

    public final AppComponent self = this;
    public final AppModule appModule;
    public final RendererComponent rendererComponent;
    public final ActionRegistry actionRegistry;
    public final GlobalScopeModule globalScopeModule;
    public final LoaderScopeModule loaderScopeModule;
    public final qs5 contextHolderProvider;
    public final qs5 configProvider;
    public final qs5 loaderKeyProvider;
    public final qs5 loaderCacheProvider;
    public final qs5 cacheAccessProvider;
    public final qs5 cacheStoreProvider;
    public final qs5 requestTrackerProvider;
    public final qs5 requestGateProvider;
    public final qs5 requestMonitorProvider;
    public final qs5 requestCoordinatorProvider;
    public final qs5 coordinatorListenerProvider;
    public final qs5 bundleBuilderProvider;
    public final qs5 bundleListenerProvider;
    public final qs5 webMessageListenerSetProvider;
    public final qs5 webMessageEmitterProvider;
    public final qs5 eventTimestampsProvider;
    public final qs5 scrollEventLoggerProvider;
    public final qs5 configFlagsProvider;
    public final qs5 rendererConfigProvider;
    public final qs5 environmentInfoProvider;
    public final qs5 globalStateProvider;
    public final qs5 globalSettingsProvider;
    public final qs5 renderSessionProvider;
    public final qs5 sessionScrollListenerProvider;
    public final qs5 scrollListenerSetProvider;
    public final qs5 scrollEmitterProvider;
    public final qs5 mediaControllerProvider;
    public final qs5 mediaTrackerProvider;
    public final qs5 mediaVisibilityListenerProvider;
    public final qs5 visibilityEventLoggerProvider;
    public final qs5 sessionVisibilityListenerProvider;
    public final qs5 visibilityListenerSetProvider;
    public final qs5 visibilityEmitterProvider;
    public final qs5 coordinatorFilterProvider;
    public final qs5 mediaKeyListenerProvider;
    public final qs5 keyEventLoggerProvider;
    public final qs5 webViewEventLoggerProvider;
    public final qs5 webViewStateProvider;
    public final qs5 webViewStateListenerProvider;
    public final qs5 webViewListenerSetProvider;
    public final qs5 webViewEmitterProvider;
    public final qs5 webViewEmitterListenerProvider;
    public final qs5 sessionKeyListenerProvider;
    public final qs5 globalStoreProvider;
    public final qs5 storeCacheProvider;
    public final qs5 loaderFilterProvider;
    public final qs5 keyListenerSetProvider;
    public final qs5 keyEmitterProvider;
    public final qs5 sdkActionHandlerProvider;
    public final qs5 sdkActionListenerProvider;
    public final qs5 sdkActionListenerSetProvider;
    public final qs5 sdkActionEmitterProvider;
    public final qs5 passbackEventLoggerProvider;
    public final qs5 passbackListenerSetProvider;
    public final qs5 passbackEmitterProvider;
    public final qs5 actionDisplayListenerProvider;
    public final qs5 sessionDisplayListenerProvider;
    public final qs5 displayListenerSetProvider;
    public final qs5 displayEmitterProvider;
    public final qs5 scrollStateProvider;
    public final qs5 safeBrowsingActionListenerProvider;
    public final qs5 safeBrowsingEventLoggerProvider;
    public final qs5 safeBrowsingListenerSetProvider;
    public final qs5 safeBrowsingEmitterProvider;
    public final qs5 compatConsumerSetProvider;
    public final qs5 compatEmitterProvider;
    public final qs5 mediaPlaybackListenerProvider;
    public final qs5 playbackListenerSetProvider;
    public final qs5 playbackEmitterProvider;
    public final qs5 measurementEventLoggerProvider;
    public final qs5 sessionMeasurementListenerProvider;
    public final qs5 measurementListenerSetProvider;
    public final qs5 measurementEmitterProvider;
    public final qs5 mediaMeasurementListenerProvider;
    public final qs5 mediaMeasurementListenerSetProvider;
    public final qs5 measurementCoordinatorProvider;
    public final qs5 configOptionsProvider;
    public final qs5 scrollHelperProvider;
    public final qs5 clickListenerSetProvider;
    public final qs5 clickEmitterProvider;
    public final qs5 rendererHostProvider;
    public final qs5 loaderContextProvider;
    public final qs5 loaderPolicyProvider;
    public final qs5 coordinatorRendererListenerProvider;
    public final qs5 rendererListenerSetProvider;
    public final qs5 rendererEmitterProvider;
    public final qs5 adLoaderProvider;
    public final qs5 loaderBindingProvider;
    public final qs5 eventTimerProvider;
    public final qs5 requestTimerProvider;
    public final qs5 requestExecutorProvider;
    public final qs5 requestValidatorProvider;
    public final qs5 storeObserverProvider;
    public final qs5 storeWatcherProvider;
    public final qs5 requestPipelineProvider;
    public final qs5 deferredProvider;
    public final qs5 fullScreenLoaderProvider;
    public final qs5 bannerLoaderProvider;
    public final qs5 nativeLoaderProvider;
    public final qs5 appOpenLoaderProvider;
    public final qs5 loaderQueueProvider;
    public final qs5 globalLoaderSettingsProvider;
    public final qs5 webMessageChannelProvider;
    public final qs5 bundleSerializerProvider;
    public final qs5 requestReporterProvider;
    public final qs5 passbackChannelProvider;

    public AppComponent(
            AppModule appModule,
            RendererComponent rendererComponent,
            AppConfig appConfig,
            GlobalScopeModule globalScopeModule,
            LoaderScopeModule loaderScopeModule,
            CacheProviderFactory cacheProviderFactory) {
        this.appModule = appModule;
        this.rendererComponent = rendererComponent;
        // Created here, not injected. The same instance reaches BundleListenerFactory,
        // ActionDisplayListenerFactory and SafeBrowsingActionListenerFactory, so those three share
        // one registry.
        this.actionRegistry = new ActionRegistry();
        this.globalScopeModule = globalScopeModule;
        this.loaderScopeModule = loaderScopeModule;
        qs5 contextProvider = AppModule.contextProvider(appModule);
        this.contextHolderProvider = bs5.c(new ContextHolderFactory(contextProvider));
        ConfigFactory configFactory;
        // The typed local is the same object as configProvider. AdLoaderFactory takes the local,
        // so keep both in step if this changes.
        this.configProvider = configFactory = new ConfigFactory(appConfig);
        LoaderKeyFactory loaderKeyFactory;
        // loaderKeyFactory is passed to AdLoaderFactory as the local, not through
        // loaderKeyProvider.
        this.loaderKeyProvider = loaderKeyFactory = new LoaderKeyFactory(loaderScopeModule);
        this.loaderCacheProvider = bs5.c(new LoaderCacheFactory(configProvider, loaderKeyProvider));
        CacheAccessFactory cacheAccessFactory;
        // cacheAccessFactory is handed to LoaderManagerFactory near the end. cacheAccessProvider
        // feeds storeCache, the request pipeline and the cache store.
        this.cacheAccessProvider = cacheAccessFactory = new CacheAccessFactory(loaderScopeModule, loaderCacheProvider);
        this.cacheStoreProvider = bs5.c(new CacheStoreFactory(loaderScopeModule, cacheAccessProvider));
        qs5 trackerEventReporter = AppModule.eventReporterProvider(appModule);
        SystemTimeFactory trackerTime = SystemTimeFactory.create();
        // Order matters here. cacheStoreProvider must exist before the tracker, and the tracker
        // before both the request gate and the request monitor. Both of those feed the
        // coordinator.
        this.requestTrackerProvider =
                bs5.c(
                        new RequestTrackerFactory(
                                configProvider,
                                trackerEventReporter,
                                cacheStoreProvider,
                                trackerTime));
        // AppModule.settingsProvider is called again for each consumer instead of sharing one
        // local. clockProvider, cacheFlagProvider and the RendererComponent lookups below follow
        // the same per-consumer pattern.
        qs5 gateSettings = AppModule.settingsProvider(appModule);
        this.requestGateProvider =
                bs5.c(
                        new RequestGateFactory(gateSettings, requestTrackerProvider));
        // The request monitor is the only consumer given MainThreadExecutorFactory. Every listener
        // below gets its own BackgroundExecutorFactory.create() call.
        MainThreadExecutorFactory monitorExecutor = MainThreadExecutorFactory.create();
        this.requestMonitorProvider =
                bs5.c(
                        new RequestMonitorFactory(requestTrackerProvider, contextHolderProvider, monitorExecutor));
        qs5 coordinatorClock = AppModule.clockProvider(appModule);
        qs5 coordinatorCacheFlag = AppModule.cacheFlagProvider(appModule);
        // The coordinator needs contextHolder, gate and monitor, so it must follow all three. It
        // is shared by the coordinator listener, the coordinator filter, the coordinator renderer
        // listener and AdLoaderFactory.
        this.requestCoordinatorProvider = bs5.c(new RequestCoordinatorFactory(contextHolderProvider, requestGateProvider, coordinatorClock, requestMonitorProvider, coordinatorCacheFlag));
        BackgroundExecutorFactory coordinatorListenerExecutor = BackgroundExecutorFactory.create();
        // Shares the coordinator and cache store with coordinatorFilterProvider and
        // coordinatorRendererListenerProvider. Each of the three joins a different listener set:
        // web message, key and renderer.
        this.coordinatorListenerProvider =
                bs5.c(
                        new CoordinatorListenerFactory(requestCoordinatorProvider,
                                coordinatorListenerExecutor,
                                cacheStoreProvider));
        qs5 bundleSafeBundles = RendererComponent.safeBundlesProvider(rendererComponent);
        qs5 bundlePackageInfo = AppModule.packageInfoProvider(appModule);
        this.bundleBuilderProvider =
                bs5.c(
                        new BundleBuilderFactory(bundleSafeBundles,
                                configProvider,
                                bundlePackageInfo));
        this.bundleListenerProvider =
                bs5.c(
                        new BundleListenerFactory(actionRegistry, bundleBuilderProvider));
        // Throughout this constructor, the two os5.b arguments equal the number of b calls and a
        // calls on the builder that follows. Here that is one b call and three a calls. Keep both
        // numbers in step whenever a contribution is added or removed.
        ns5 webMessageListeners = os5.b(1, 3);
        webMessageListeners.a(RendererComponent.webMessageReceiverProvider(rendererComponent));
        webMessageListeners.a(RendererComponent.webMessageBroadcastProvider(rendererComponent));
        webMessageListeners.a(coordinatorListenerProvider);
        webMessageListeners.b(bundleListenerProvider);
        // c() is called only after every contribution is added, and the emitter below receives its
        // result.
        this.webMessageListenerSetProvider = webMessageListeners.c();
        this.webMessageEmitterProvider = bs5.c(new WebMessageEmitterFactory(webMessageListenerSetProvider));
        // One timestamps instance is shared by the scroll, visibility, key, web view, passback,
        // safe browsing and measurement loggers, and by RendererHostFactory.
        this.eventTimestampsProvider = bs5.c(EventTimestampsFactory.create());
        qs5 scrollLoggerClock = AppModule.clockProvider(appModule);
        this.scrollEventLoggerProvider = bs5.c(new ScrollEventLoggerFactory(eventTimestampsProvider, scrollLoggerClock));
        // configFlags, rendererConfig and configOptions are all built straight from appConfig,
        // like configProvider.
        this.configFlagsProvider = new ConfigFlagsFactory(appConfig);
        this.rendererConfigProvider = new RendererConfigFactory(appConfig);
        qs5 deviceInfo = AppModule.deviceInfoProvider(appModule);
        qs5 environmentSharedState = AppModule.sharedStateProvider(appModule);
        qs5 environmentRendererState = RendererComponent.rendererStateProvider(rendererComponent);
        // Needs configProvider and rendererConfigProvider, so it must follow them. The render
        // session below needs it in turn.
        this.environmentInfoProvider = bs5.c(new EnvironmentInfoFactory(deviceInfo, environmentSharedState, configProvider, rendererConfigProvider, environmentRendererState));
        this.globalStateProvider = new GlobalStateFactory(globalScopeModule);
        this.globalSettingsProvider = new GlobalSettingsFactory(globalScopeModule);
        qs5 sessionSettings = AppModule.settingsProvider(appModule);
        BackgroundExecutorFactory sessionExecutor = BackgroundExecutorFactory.create();
        qs5 sessionClock = AppModule.clockProvider(appModule);
        qs5 sessionPageCategory = AppModule.pageCategoryProvider(appModule);
        qs5 sessionLayoutTracker = RendererComponent.layoutTrackerProvider(rendererComponent);
        qs5 sessionSsoService = AppModule.ssoServiceProvider(appModule);
        qs5 sessionMetrics = RendererComponent.metricsProvider(rendererComponent);
        qs5 sessionEventLogger = AppModule.eventLoggerProvider(appModule);
        qs5 sessionRendererState = RendererComponent.rendererStateProvider(rendererComponent);
        // The render session feeds five session listeners: scroll, visibility, key, display and
        // measurement. Each gets its own background executor and joins the matching set.
        this.renderSessionProvider = bs5.c(new RenderSessionFactory(sessionSettings, sessionExecutor, sessionClock, sessionPageCategory, configFlagsProvider, configProvider, sessionLayoutTracker, environmentInfoProvider, globalStateProvider, globalSettingsProvider, sessionSsoService, sessionMetrics, sessionEventLogger, sessionRendererState));
        BackgroundExecutorFactory scrollListenerExecutor = BackgroundExecutorFactory.create();
        this.sessionScrollListenerProvider =
                new SessionScrollListenerFactory(this.renderSessionProvider, scrollListenerExecutor);
        // Three b calls and two a calls. The web message sender goes through b, while the scroll
        // handler and listener lookups go through a.
        ns5 scrollListeners = os5.b(3, 2);
        scrollListeners.b(RendererComponent.webMessageSenderProvider(rendererComponent));
        scrollListeners.a(RendererComponent.scrollHandlersProvider(rendererComponent));
        scrollListeners.a(RendererComponent.scrollListenersProvider(rendererComponent));
        scrollListeners.b(scrollEventLoggerProvider);
        scrollListeners.b(sessionScrollListenerProvider);
        this.scrollListenerSetProvider = scrollListeners.c();
        this.scrollEmitterProvider = bs5.c(new ScrollEmitterFactory(scrollListenerSetProvider));
        qs5 controllerSettings = AppModule.settingsProvider(appModule);
        qs5 controllerElapsedTime = AppModule.elapsedTimeProvider(appModule);
        qs5 controllerDuration = AppModule.durationProvider(appModule);
        qs5 controllerDeviceInfo = AppModule.deviceInfoProvider(appModule);
        // The media controller and media tracker are shared by four media listeners: visibility,
        // key, playback and measurement.
        this.mediaControllerProvider =
                bs5.c(
                        new MediaControllerFactory(controllerSettings,
                                controllerElapsedTime,
                                controllerDuration,
                                this.configFlagsProvider,
                                configProvider,
                                controllerDeviceInfo));
        qs5 trackerSettings = AppModule.settingsProvider(appModule);
        qs5 trackerElapsedTime = AppModule.elapsedTimeProvider(appModule);
        qs5 trackerDeviceInfo = AppModule.deviceInfoProvider(appModule);
        qs5 trackerRendererSettings = AppModule.rendererSettingsProvider(appModule);
        qs5 trackerVideoSettings = RendererComponent.videoSettingsProvider(rendererComponent);
        this.mediaTrackerProvider =
                bs5.c(
                        new MediaTrackerFactory(trackerSettings,
                                trackerElapsedTime,
                                this.configFlagsProvider,
                                configProvider,
                                trackerDeviceInfo,
                                trackerRendererSettings,
                                trackerVideoSettings));
        BackgroundExecutorFactory mediaVisibilityExecutor = BackgroundExecutorFactory.create();
        this.mediaVisibilityListenerProvider =
                bs5.c(
                        new MediaVisibilityListenerFactory(this.mediaControllerProvider,
                                mediaVisibilityExecutor,
                                this.mediaTrackerProvider));
        qs5 visibilityLoggerClock = AppModule.clockProvider(appModule);
        this.visibilityEventLoggerProvider =
                bs5.c(
                        new VisibilityEventLoggerFactory(eventTimestampsProvider, visibilityLoggerClock));
        BackgroundExecutorFactory sessionVisibilityExecutor = BackgroundExecutorFactory.create();
        this.sessionVisibilityListenerProvider =
                new SessionVisibilityListenerFactory(this.renderSessionProvider, sessionVisibilityExecutor);
        // Five b calls and two a calls. The media, logger and session listeners must be built
        // before this point.
        ns5 visibilityListeners = os5.b(5, 2);
        visibilityListeners.b(RendererComponent.visibilityHandlerProvider(rendererComponent));
        visibilityListeners.b(RendererComponent.videoRequestHandlerProvider(rendererComponent));
        visibilityListeners.a(RendererComponent.measureHandlersProvider(rendererComponent));
        visibilityListeners.a(RendererComponent.transmitHandlersProvider(rendererComponent));
        visibilityListeners.b(mediaVisibilityListenerProvider);
        visibilityListeners.b(visibilityEventLoggerProvider);
        visibilityListeners.b(sessionVisibilityListenerProvider);
        this.visibilityListenerSetProvider = visibilityListeners.c();
        this.visibilityEmitterProvider =
                bs5.c(new VisibilityEmitterFactory(visibilityListenerSetProvider));
        BackgroundExecutorFactory coordinatorFilterExecutor = BackgroundExecutorFactory.create();
        this.coordinatorFilterProvider =
                bs5.c(
                        new CoordinatorFilterFactory(this.requestCoordinatorProvider,
                                coordinatorFilterExecutor,
                                this.cacheStoreProvider));
        BackgroundExecutorFactory mediaKeyExecutor = BackgroundExecutorFactory.create();
        this.mediaKeyListenerProvider =
                bs5.c(new MediaKeyListenerFactory(this.mediaControllerProvider, mediaKeyExecutor, this.mediaTrackerProvider));
        qs5 keyLoggerClock = AppModule.clockProvider(appModule);
        this.keyEventLoggerProvider =
                bs5.c(
                        new KeyEventLoggerFactory(eventTimestampsProvider, keyLoggerClock));
        qs5 webViewLoggerClock = AppModule.clockProvider(appModule);
        this.webViewEventLoggerProvider =
                bs5.c(
                        new WebViewEventLoggerFactory(eventTimestampsProvider, webViewLoggerClock));
        // This state object is also handed to LoaderManagerFactory, besides the web view state
        // listener.
        this.webViewStateProvider = bs5.c(WebViewStateFactory.create());
        BackgroundExecutorFactory webViewStateExecutor = BackgroundExecutorFactory.create();
        this.webViewStateListenerProvider =
                new WebViewStateListenerFactory(this.webViewStateProvider, webViewStateExecutor);
        // Two b calls and one a call.
        ns5 webViewListeners = os5.b(2, 1);
        webViewListeners.a(RendererComponent.webViewListenersProvider(rendererComponent));
        webViewListeners.b(webViewEventLoggerProvider);
        webViewListeners.b(webViewStateListenerProvider);
        this.webViewListenerSetProvider = webViewListeners.c();
        this.webViewEmitterProvider =
                bs5.c(new WebViewEmitterFactory(webViewListenerSetProvider, configProvider));
        BackgroundExecutorFactory webViewEmitterExecutor = BackgroundExecutorFactory.create();
        // Takes the finished web view emitter and is added to the key set. The web view set must
        // therefore be complete before the key set is built.
        this.webViewEmitterListenerProvider =
                new WebViewEmitterListenerFactory(webViewEmitterProvider, webViewEmitterExecutor);
        BackgroundExecutorFactory sessionKeyExecutor = BackgroundExecutorFactory.create();
        this.sessionKeyListenerProvider =
                new SessionKeyListenerFactory(this.renderSessionProvider, sessionKeyExecutor);
        // The typed local goes to AdLoaderFactory and LoaderManagerFactory. globalStoreProvider is
        // the same object.
        GlobalStoreFactory globalStoreFactory = new GlobalStoreFactory(globalScopeModule);
        this.globalStoreProvider = globalStoreFactory;
        this.storeCacheProvider =
                bs5.c(new StoreCacheFactory(globalStoreProvider, cacheAccessProvider));
        // Depends on storeCache, which itself needs globalStore and cacheAccess, so all three keep
        // this order.
        this.loaderFilterProvider =
                new LoaderFilterFactory(loaderScopeModule, storeCacheProvider);
        // Seven b calls and three a calls. This is the largest set, and it includes the web view
        // emitter listener and the loader filter.
        ns5 keyListeners = os5.b(7, 3);
        keyListeners.b(RendererComponent.keysHandlerProvider(rendererComponent));
        keyListeners.b(RendererComponent.initializationFilterProvider(rendererComponent));
        keyListeners.a(RendererComponent.viewabilityFiltersProvider(rendererComponent));
        keyListeners.a(RendererComponent.gmsgFiltersProvider(rendererComponent));
        keyListeners.a(coordinatorFilterProvider);
        keyListeners.b(mediaKeyListenerProvider);
        keyListeners.b(keyEventLoggerProvider);
        keyListeners.b(webViewEmitterListenerProvider);
        keyListeners.b(sessionKeyListenerProvider);
        keyListeners.b(loaderFilterProvider);
        this.keyListenerSetProvider = keyListeners.c();
        // The key emitter is one of the inputs to AdLoaderFactory.
        this.keyEmitterProvider =
                bs5.c(new KeyEmitterFactory(keyListenerSetProvider));
        qs5 sdkActionSharedState = AppModule.sharedStateProvider(appModule);
        this.sdkActionHandlerProvider =
                bs5.c(new SdkActionHandlerFactory(configProvider, sdkActionSharedState));
        BackgroundExecutorFactory sdkActionExecutor = BackgroundExecutorFactory.create();
        this.sdkActionListenerProvider =
                new SdkActionListenerFactory(this.sdkActionHandlerProvider, sdkActionExecutor);
        // One b call and one a call.
        ns5 sdkActionListeners = os5.b(1, 1);
        sdkActionListeners.a(RendererComponent.sdkActionHandlersProvider(rendererComponent));
        sdkActionListeners.b(sdkActionListenerProvider);
        this.sdkActionListenerSetProvider = sdkActionListeners.c();
        this.sdkActionEmitterProvider =
                bs5.c(new SdkActionEmitterFactory(sdkActionListenerSetProvider));
        qs5 passbackLoggerClock = AppModule.clockProvider(appModule);
        this.passbackEventLoggerProvider =
                bs5.c(new PassbackEventLoggerFactory(eventTimestampsProvider, passbackLoggerClock));
        // One b call and one a call.
        ns5 passbackListeners = os5.b(1, 1);
        passbackListeners.a(RendererComponent.passbackTransmitHandlersProvider(rendererComponent));
        passbackListeners.b(passbackEventLoggerProvider);
        this.passbackListenerSetProvider = passbackListeners.c();
        this.passbackEmitterProvider =
                bs5.c(new PassbackEmitterFactory(passbackListenerSetProvider));
        // Shares actionRegistry and bundleBuilderProvider with bundleListenerProvider, which sits
        // in the web message set.
        this.actionDisplayListenerProvider =
                bs5.c(
                        new ActionDisplayListenerFactory(actionRegistry, this.bundleBuilderProvider));
        BackgroundExecutorFactory sessionDisplayExecutor = BackgroundExecutorFactory.create();
        this.sessionDisplayListenerProvider =
                new SessionDisplayListenerFactory(this.renderSessionProvider, sessionDisplayExecutor);
        // Six b calls and three a calls. The action and session display listeners must already
        // exist.
        ns5 displayListeners = os5.b(6, 3);
        displayListeners.b(RendererComponent.displayHandlerProvider(rendererComponent));
        displayListeners.b(RendererComponent.measureHandlerProvider(rendererComponent));
        displayListeners.b(RendererComponent.notifyHandlerProvider(rendererComponent));
        displayListeners.a(RendererComponent.passbackChannelHandlersProvider(rendererComponent));
        displayListeners.a(RendererComponent.passbackSignalHandlersProvider(rendererComponent));
        displayListeners.a(RendererComponent.paramsWatcherHandlersProvider(rendererComponent));
        displayListeners.b(RendererComponent.sdkDisplayHandlerProvider(rendererComponent));
        displayListeners.b(actionDisplayListenerProvider);
        displayListeners.b(sessionDisplayListenerProvider);
        this.displayListenerSetProvider = displayListeners.c();
        this.displayEmitterProvider =
                bs5.c(new DisplayEmitterFactory(displayListenerSetProvider));
        // Built from the scroll emitter. The safe browsing action listener then takes it together
        // with actionRegistry.
        this.scrollStateProvider = bs5.c(new ScrollStateFactory(scrollEmitterProvider));
        this.safeBrowsingActionListenerProvider = new SafeBrowsingActionListenerFactory(actionRegistry, scrollStateProvider);
        qs5 safeBrowsingLoggerClock = AppModule.clockProvider(appModule);
        this.safeBrowsingEventLoggerProvider =
                bs5.c(new SafeBrowsingEventLoggerFactory(eventTimestampsProvider, safeBrowsingLoggerClock));
        // Two b calls and one a call.
        ns5 safeBrowsingListeners = os5.b(2, 1);
        safeBrowsingListeners.a(RendererComponent.safeBrowsingHandlersProvider(rendererComponent));
        safeBrowsingListeners.b(safeBrowsingActionListenerProvider);
        safeBrowsingListeners.b(safeBrowsingEventLoggerProvider);
        this.safeBrowsingListenerSetProvider = safeBrowsingListeners.c();
        this.safeBrowsingEmitterProvider =
                bs5.c(new SafeBrowsingEmitterFactory(safeBrowsingListenerSetProvider));
        // No b calls and one a call, so every entry comes from RendererComponent.
        ns5 compatConsumers = os5.b(0, 1);
        compatConsumers.a(RendererComponent.compatConsumersProvider(rendererComponent));
        this.compatConsumerSetProvider = compatConsumers.c();
        this.compatEmitterProvider =
                bs5.c(new CompatEmitterFactory(compatConsumerSetProvider));
        BackgroundExecutorFactory playbackExecutor = BackgroundExecutorFactory.create();
        this.mediaPlaybackListenerProvider =
                bs5.c(new MediaPlaybackListenerFactory(this.mediaControllerProvider,
                        playbackExecutor,
                        this.mediaTrackerProvider));
        // One b call and no a calls. The playback listener is the only entry.
        ns5 playbackListeners = os5.b(1, 0);
        playbackListeners.b(mediaPlaybackListenerProvider);
        this.playbackListenerSetProvider = playbackListeners.c();
        this.playbackEmitterProvider =
                bs5.c(new PlaybackEmitterFactory(playbackListenerSetProvider));
        qs5 measurementLoggerClock = AppModule.clockProvider(appModule);
        this.measurementEventLoggerProvider =
                bs5.c(new MeasurementEventLoggerFactory(eventTimestampsProvider, measurementLoggerClock));
        BackgroundExecutorFactory sessionMeasurementExecutor = BackgroundExecutorFactory.create();
        this.sessionMeasurementListenerProvider =
                new SessionMeasurementListenerFactory(this.renderSessionProvider, sessionMeasurementExecutor);
        // Two b calls and one a call.
        ns5 measurementListeners = os5.b(2, 1);
        measurementListeners.a(RendererComponent.measurementListenersProvider(rendererComponent));
        measurementListeners.b(measurementEventLoggerProvider);
        measurementListeners.b(sessionMeasurementListenerProvider);
        this.measurementListenerSetProvider = measurementListeners.c();
        this.measurementEmitterProvider =
                new MeasurementEmitterFactory(measurementListenerSetProvider);
        BackgroundExecutorFactory mediaMeasurementExecutor = BackgroundExecutorFactory.create();
        this.mediaMeasurementListenerProvider =
                bs5.c(new MediaMeasurementListenerFactory(this.mediaControllerProvider,
                        mediaMeasurementExecutor,
                        this.mediaTrackerProvider));
        // One b call and no a calls. This set goes straight to MeasurementCoordinatorFactory,
        // together with the measurement emitter, instead of feeding its own emitter.
        ns5 mediaMeasurementListeners = os5.b(1, 0);
        mediaMeasurementListeners.b(mediaMeasurementListenerProvider);
        this.mediaMeasurementListenerSetProvider = mediaMeasurementListeners.c();
        BackgroundExecutorFactory measurementCoordinatorExecutor = BackgroundExecutorFactory.create();
        qs5 measurementPageCategory = AppModule.pageCategoryProvider(appModule);
        this.measurementCoordinatorProvider =
                bs5.c(
                        new MeasurementCoordinatorFactory(this.measurementEmitterProvider,
                                this.mediaMeasurementListenerSetProvider,
                                measurementCoordinatorExecutor,
                                measurementPageCategory));
        // Shared by the scroll helper and the full screen, banner and native loaders. The app open
        // loader does not take it.
        this.configOptionsProvider = new ConfigOptionsFactory(appConfig);
        qs5 scrollHelper = RendererComponent.scrollHelperProvider(rendererComponent);
        this.scrollHelperProvider =
                new ScrollHelperFactory(configProvider, configOptionsProvider, scrollHelper, this.rendererConfigProvider);
        // One b call and one a call.
        ns5 clickListeners = os5.b(1, 1);
        clickListeners.a(RendererComponent.hideHandlersProvider(rendererComponent));
        clickListeners.b(RendererComponent.sendClickHandlerProvider(rendererComponent));
        this.clickListenerSetProvider = clickListeners.c();
        this.clickEmitterProvider = new ClickEmitterFactory(clickListenerSetProvider);
        qs5 uriInterpreter = RendererComponent.uriInterpreterProvider(rendererComponent);
        // Needs the web message, display and click emitters plus the scroll helper, so it follows
        // them. The typed local is later passed to LoaderManagerFactory.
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
        // loaderContextFactory goes to AdLoaderFactory. The field feeds the loader policy, the
        // request executor and the request validator.
        this.loaderContextProvider = loaderContextFactory = new LoaderContextFactory(loaderScopeModule);
        qs5 policyCacheFlag = AppModule.cacheFlagProvider(appModule);
        this.loaderPolicyProvider =
                bs5.c(
                        new LoaderPolicyFactory(loaderContextProvider, policyCacheFlag));
        BackgroundExecutorFactory rendererListenerExecutor = BackgroundExecutorFactory.create();
        this.coordinatorRendererListenerProvider =
                bs5.c(new CoordinatorRendererListenerFactory(this.requestCoordinatorProvider, rendererListenerExecutor, this.cacheStoreProvider));
        // No b calls and two a calls.
        ns5 rendererListeners = os5.b(0, 2);
        rendererListeners.a(RendererComponent.rendererListenersProvider(rendererComponent));
        rendererListeners.a(coordinatorRendererListenerProvider);
        this.rendererListenerSetProvider = rendererListeners.c();
        qs5 emitterSafeBundles = RendererComponent.safeBundlesProvider(rendererComponent);
        this.rendererEmitterProvider =
                bs5.c(
                        new RendererEmitterFactory(emitterSafeBundles,
                                rendererListenerSetProvider,
                                configProvider));
        qs5 loaderSafeBundles = RendererComponent.safeBundlesProvider(rendererComponent);
        qs5 loaderOptions = RendererComponent.loaderOptionsProvider(rendererComponent);
        qs5 loaderSsoService = AppModule.ssoServiceProvider(appModule);
        qs5 loaderEventReporter = AppModule.eventReporterProvider(appModule);
        qs5 loaderSettings = RendererComponent.loaderSettingsProvider(rendererComponent);
        qs5 loaderCacheFlag = AppModule.cacheFlagProvider(appModule);
        qs5 loaderSharedState = AppModule.sharedStateProvider(appModule);
        qs5 loaderRendererState = RendererComponent.rendererStateProvider(rendererComponent);
        // Every field passed here is assigned above: key, visibility and passback emitters,
        // coordinator, policy and renderer emitter. The typed locals stand in for their matching
        // fields.
        this.adLoaderProvider =
                bs5.c(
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
        // Starts a chain: ad loader, then binding, then request executor, then request pipeline,
        // then loader queue, then loader manager. Each step needs the one before it.
        this.loaderBindingProvider = loaderBindingFactory = new LoaderBindingFactory(loaderScopeModule, adLoaderProvider);
        qs5 timerEventReporter = AppModule.eventReporterProvider(appModule);
        SystemTimeFactory timerTime = SystemTimeFactory.create();
        this.eventTimerProvider =
                bs5.c(new EventTimerFactory(timerEventReporter, timerTime));
        qs5 requestTimerClock = AppModule.clockProvider(appModule);
        qs5 requestTimerSafeBundles = RendererComponent.safeBundlesProvider(rendererComponent);
        qs5 requestTimerCacheFlag = AppModule.cacheFlagProvider(appModule);
        this.requestTimerProvider =
                bs5.c(
                        new RequestTimerFactory(this.eventTimerProvider,
                                requestTimerClock,
                                requestTimerSafeBundles,
                                requestTimerCacheFlag));
        qs5 executorRequestQueue = RendererComponent.requestQueueProvider(rendererComponent);
        // requestQueueProvider is fetched separately for the executor and the validator.
        this.requestExecutorProvider =
                new RequestExecutorFactory(executorRequestQueue, this.loaderContextProvider, this.requestTimerProvider, this.loaderBindingProvider);
        qs5 validatorRequestQueue = RendererComponent.requestQueueProvider(rendererComponent);
        this.requestValidatorProvider =
                new RequestValidatorFactory(validatorRequestQueue,
                        this.loaderContextProvider);
        this.storeObserverProvider = new StoreObserverFactory(this.globalStoreProvider);
        // The store watcher reaches both the request pipeline and LoaderManagerFactory.
        this.storeWatcherProvider =
                bs5.c(new StoreWatcherFactory(this.storeObserverProvider));
        qs5 pipelineAccountService = AppModule.accountServiceProvider(appModule);
        qs5 pipelineLoaderSettings = RendererComponent.loaderSettingsProvider(rendererComponent);
        qs5 pipelineClock = AppModule.clockProvider(appModule);
        BackgroundExecutorFactory pipelineExecutor = BackgroundExecutorFactory.create();
        // The typed local goes to LoaderManagerFactory. The field gets the same object on the next
        // line.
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
        this.deferredProvider = new as5();
        this.fullScreenLoaderProvider =
                bs5.c(
                        new FullScreenLoaderFactory(configOptionsProvider, deferredProvider, this.globalStoreProvider));
        this.bannerLoaderProvider =
                bs5.c(new BannerLoaderFactory(configOptionsProvider, deferredProvider, this.globalStoreProvider));
        this.nativeLoaderProvider =
                bs5.c(new NativeLoaderFactory(configOptionsProvider, deferredProvider, this.globalStoreProvider));
        this.appOpenLoaderProvider =
                bs5.c(new AppOpenLoaderFactory(deferredProvider, this.globalStoreProvider));
        // The loader queue also takes deferredProvider, so it joins the loaders in depending on
        // the manager.
        qs5 queueSettings = AppModule.settingsProvider(appModule);
        this.loaderQueueProvider =
                bs5.c(new LoaderQueueFactory(queueSettings,
                        this.globalStoreProvider,
                        this.requestPipelineProvider,
                        deferredProvider));
        qs5 globalLoaderSettings = AppModule.settingsProvider(appModule);
        qs5 globalLoaderOptions = RendererComponent.loaderSettingsProvider(rendererComponent);
        GlobalLoaderSettingsFactory globalLoaderSettingsFactory;
        this.globalLoaderSettingsProvider = globalLoaderSettingsFactory = new GlobalLoaderSettingsFactory(globalScopeModule, globalLoaderSettings, globalLoaderOptions);
        qs5 managerClock = AppModule.clockProvider(appModule);
        qs5 managerLoaderOptions = RendererComponent.loaderOptionsProvider(rendererComponent);
        qs5 managerSsoService = AppModule.ssoServiceProvider(appModule);
        qs5 managerEventReporter = AppModule.eventReporterProvider(appModule);
        qs5 managerSettings = AppModule.settingsProvider(appModule);
        qs5 managerSignals = AppModule.signalsProvider(appModule);
        // LoaderManagerFactory takes the four loaders and the loader queue, and all of them took
        // deferredProvider above. The manager can only be handed to deferredProvider here, after
        // they all exist.
        as5.b(this.deferredProvider,
                bs5.c(new LoaderManagerFactory(rendererHostFactory, managerClock, globalStoreFactory, loaderBindingFactory, requestPipelineFactory, cacheAccessFactory, managerLoaderOptions, this.fullScreenLoaderProvider, this.bannerLoaderProvider, this.nativeLoaderProvider, this.appOpenLoaderProvider, this.loaderQueueProvider, globalLoaderSettingsFactory, managerSsoService, managerEventReporter, managerSettings, this.storeWatcherProvider,
                        this.webViewStateProvider, managerSignals)));
        qs5 channelWebMessageChannel = RendererComponent.webMessageChannelProvider(rendererComponent);
        qs5 channelViewHelper = RendererComponent.viewHelperProvider(rendererComponent);
        // Shares its first four inputs and the view helper with passbackChannelProvider. Only the
        // trailing arguments differ: config and renderer config here, the passback emitter there.
        this.webMessageChannelProvider =
                bs5.c(
                        new WebMessageChannelFactory(this.visibilityEmitterProvider,
                                this.scrollEmitterProvider,
                                channelWebMessageChannel,
                                this.safeBrowsingEmitterProvider,
                                channelViewHelper,
                                this.configProvider,
                                this.rendererConfigProvider));
        qs5 serializerSafeBundles = RendererComponent.safeBundlesProvider(rendererComponent);
        this.bundleSerializerProvider = bs5.c(new BundleSerializerFactory(serializerSafeBundles, this.configProvider));
        qs5 reporterClock = AppModule.clockProvider(appModule);
        // Shares requestTimerProvider with the request executor, so both report through the same
        // event timer.
        this.requestReporterProvider =
                bs5.c(
                        new RequestReporterFactory(reporterClock, this.requestTimerProvider, this.bundleSerializerProvider));
        qs5 passbackWebMessageChannel = RendererComponent.webMessageChannelProvider(rendererComponent);
        qs5 passbackViewHelper = RendererComponent.viewHelperProvider(rendererComponent);
        this.passbackChannelProvider = bs5.c(new PassbackChannelFactory(this.visibilityEmitterProvider, this.scrollEmitterProvider, passbackWebMessageChannel, this.safeBrowsingEmitterProvider, passbackViewHelper, this.passbackEmitterProvider));
    }

    @Override
    public final LoaderSession loaderSession() {
        RequestContext requestContext = RendererComponent.requestContextModule(rendererComponent).provideRequestContext();
        ls5.b(requestContext);
        GlobalConfig globalConfig = globalScopeModule.provideGlobalConfig();
        ls5.b(globalConfig);
        LoaderConfig loaderConfig = loaderScopeModule.provideLoaderConfig();
        ls5.b(loaderConfig);
        wr5 loaderQueue = bs5.b(loaderQueueProvider);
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

    @Override
    public final LoaderManager loaderManager() {
        return (LoaderManager) deferredProvider.a();
    }

    @Override
    public final RequestReporter requestReporter() {
        return (RequestReporter) requestReporterProvider.a();
    }

    @Override
    public final WebMessageChannel webMessageChannel() {
        return (WebMessageChannel) webMessageChannelProvider.a();
    }

    @Override
    public final PassbackChannel passbackChannel() {
        return (PassbackChannel) passbackChannelProvider.a();
    }
}
