/*
 * Builds the ad stack's object graph: the constructor turns an AppModule, a ModuleBinding, an app
 * context and several sources into Provider fields, and each factory receives providers assigned
 * earlier as its arguments. Related providers are gathered into sets and into maps keyed by enum
 * values or strings. Those feed hubs, registries and dispatchers that converge on the adLoader
 * binding. Static accessors hand single providers to other code. The overridden methods resolve
 * the ad loader, listener registry and request tracker on demand, or start a child request
 * component that reuses this component's module and the component itself.
 */
package unnamed;

/**
 * Every public final field is assigned once, inside the constructor, and nothing reassigns it.
 * Readers therefore see one fixed graph per instance. Fields hold Provider objects rather than
 * resolved values, so no instance is created until some caller invokes get() on one of them.
 */
public final class AdComponent extends BaseComponent {
    /**
     * Refers to this same object. newRequestComponent passes it, together with moduleComponent, as
     * the parent of each child request component.
     */
    public final AdComponent selfRef = this;
    /**
     * Kept only so newRequestComponent can hand the same AppModule to each child. Inside the
     * constructor every AppModule accessor reads the parameter instead, which is equivalent
     * because this field is assigned from it first.
     */
    public final AppModule moduleComponent;
    /**
     * Holds the ModuleBinding exactly as passed in, and getContext returns it as is. The
     * constructor also hands the same object to the nearly twenty binding listener factories and
     * to ModuleFactory, BannerFactory and BindingFactory.
     */
    public final ModuleBinding context;
    public final Provider signalSource;
    public final Provider signalBridge;
    public final Provider bundleProvider;
    public final Provider sourceProvider;
    public final Provider dispatcherProvider;
    public final Provider configProvider;
    /**
     * Shared by fetcherProvider, loaderListener, loaderEvents and the open, close and leave loader
     * listeners. All six are built from this one binding.
     */
    public final Provider loaderProvider;
    public final Provider fetcherProvider;
    /**
     * Wraps the appContext parameter. It is the most widely reused argument in the constructor,
     * going to request, tracker, logger, client, settings, network and first-party renderer
     * factories, so changing its type touches almost every binding.
     */
    public final Provider wrapperProvider;
    public final Provider idleProvider;
    public final Provider requestProvider;
    /**
     * Paired with sinkProvider in three places: slotProvider, validatorListener and
     * leaveValidatorListener. Each gets the same validator and sink bindings plus a fresh
     * DefaultScope.
     */
    public final Provider validatorProvider;
    public final Provider prefetchProvider;
    public final Provider sinkProvider;
    public final Provider slotProvider;
    /**
     * Combined with gatewayHost and a fresh DefaultScope in every gateway-side factory:
     * bidderProvider, viewProvider, gatewayListener and the click, impression, open, close, leave
     * and resume gateway listeners.
     */
    public final Provider auctionProvider;
    public final Provider bidderProvider;
    public final Provider hostProvider;
    public final Provider bannerBridgeProvider;
    public final Provider clientBridgeProvider;
    public final Provider signalsProvider;
    public final Provider rendererProvider;
    public final Provider rendererMap;
    public final Provider adapterMediator;
    public final Provider adapterProvider;
    public final Provider formatMap;
    public final Provider mediatorProvider;
    public final Provider formatList;
    public final Provider sourceMediator;
    public final Provider renderingProvider;
    public final Provider viewProvider;
    public final Provider impressionProvider;
    public final Provider eventSource;
    public final Provider eventRouter;
    public final Provider eventLog;
    public final Provider eventBroker;
    public final Provider eventPublisher;
    public final Provider adapterSet;
    public final Provider requestBuilder;
    public final Provider responseProvider;
    /**
     * Built from appContext and the module context. Tabs, pixels, dialogs, permissions, cookies,
     * native ads, the network cache and all the renderer factories that need platform services
     * depend on this binding.
     */
    public final Provider serviceProvider;
    public final Provider tabSource;
    public final Provider tabManager;
    public final Provider tabCloser;
    public final Provider trackerProvider;
    public final Provider trackerEnvProvider;
    public final Provider trackerFactory;
    public final Provider loggerFactory;
    public final Provider sessionManager;
    public final Provider consentSetter;
    public final Provider componentList;
    public final Provider clockProvider;
    public final Provider appStateProvider;
    public final Provider presenterProvider;
    public final Provider bridgeLoader;
    public final Provider renderModeSetter;
    public final Provider bridgeHost;
    public final Provider keyboardProvider;
    public final Provider navigationProvider;
    public final Provider rendererProvider2;
    public final Provider keyListProvider2;
    public final Provider timerProvider2;
    public final Provider cacheProvider;
    public final Provider readerProvider;
    public final Provider writerProvider;
    public final Provider pingProvider;
    public final Provider dispatcherProvider2;
    public final Provider bridgeWrapper;
    public final Provider limitProvider;
    public final Provider cookieProvider;
    public final Provider urlProvider;
    public final Provider reachabilityProvider;
    public final Provider dialogProvider;
    public final Provider scopeProvider;
    public final Provider clientProvider;
    public final Provider sessionProvider;
    public final Provider mediaProvider1;
    public final Provider pageHandler;
    public final Provider permissionProvider;
    public final Provider mediaProvider;
    public final Provider pushProvider;
    public final Provider firstPartyRenderer;
    public final Provider consentProvider;
    public final Provider sourceAdapter;
    public final Provider clientConfig;
    /**
     * Passed into the dispatch, data, viewer, settings client, network adapter, ad renderer loader
     * and ad loader factories. getRequestTracker and getAdsProvider expose this same binding as
     * well.
     */
    public final Provider adsProvider;
    public final Provider dispatchProvider;
    public final Provider pipelineRunner;
    public final Provider tokenProvider;
    /**
     * Used by two consumers, hubListenerProvider and hubEventListener, so both read from one
     * HubFactory binding.
     */
    public final Provider pollProvider;
    public final Provider hubListenerProvider;
    /**
     * Despite its name, this field holds the set of seven listener providers built at the end of
     * the listeners block, not an AppModule. cacheStore is its only consumer.
     */
    public final Provider appModule;
    public final Provider cacheStore;
    public final Provider dataSource;
    public final Provider bindingSource;
    public final Provider ruleStore;
    public final Provider cookieSetter;
    public final Provider renderInBrowserSetter;
    public final Provider optOutProvider;
    public final Provider verticalOptOut;
    public final Provider measurementConsentSetter;
    public final Provider gestureSetter;
    public final Provider testModeSetter;
    public final Provider violationSetter;
    public final Provider setterMap;
    public final Provider settingsMap;
    public final Provider appStateBridge;
    public final Provider compatProvider;
    public final Provider bannerBridgeProvider2;
    public final Provider renderModeSetter2;
    public final Provider nativeAdsProvider;
    /**
     * Wraps this component itself so the renderer factories that take it can reach the component.
     * Those are the interstitial adapter, third-party adapter, first-party renderer, custom
     * adapter and custom tabs renderer factories.
     */
    public final Provider componentInstance;
    public final Provider interstitialAdapterProvider;
    public final Provider reachabilityAdapter;
    public final Provider rtbRenderer;
    public final Provider thirdPartyAdapterProvider;
    public final Provider thirdPartyRenderer;
    public final Provider viewerProvider;
    public final Provider handlerProvider;
    public final Provider firstPartyLoader;
    public final Provider firstPartyRendererProvider;
    public final Provider customRendererSource;
    public final Provider customAdapterProvider;
    public final Provider customRenderer;
    public final Provider customTabsRenderer;
    public final Provider contextSource;
    public final Provider bridgeSourceProvider;
    public final Provider bindingProvider;
    public final Provider recursiveProvider;
    public final Provider rendererMap2;
    public final Provider rendererRegistry;
    public final Provider adRendererLoader;
    public final Provider requestEventSource;
    public final Provider loaderListener;
    public final Provider listenerSet;
    public final Provider listenerHub;
    /**
     * Always wraps null, because it is built from a literal null. Its only consumer is the
     * AdLoaderFactory argument that sits between listenerHub and networkRouter.
     */
    public final Provider nullProvider;
    public final Provider networkSource;
    public final Provider networkClient;
    public final Provider networkRouter;
    public final Provider networkCache;
    public final Provider networkLoader;
    public final Provider networkProvider;
    public final Provider networkMap;
    public final Provider requestListener;
    public final Provider loaderEvents;
    public final Provider settingsClient;
    public final Provider settingsListener;
    public final Provider validatorListener;
    public final Provider gatewayListener;
    public final Provider bindingListener;
    public final Provider bannerBridgeListener;
    public final Provider networkStateSource;
    public final Provider networkStateListener;
    public final Provider adListenerSet;
    public final Provider adListenerHub;
    public final Provider networkDispatcher;
    /**
     * Endpoint of the graph: it gathers twelve inputs, including the settings map, renderer
     * loader, listener hub, network router and dispatcher, and pipeline runner. getAdLoader
     * resolves it.
     */
    public final Provider adLoader;
    public final Provider clickGatewayListener;
    public final Provider clickBindingListener;
    public final Provider impressionRequestListener;
    public final Provider impressionGatewayListener;
    public final Provider impressionBindingListener;
    public final Provider appEventProvider;
    public final Provider appEventListener;
    public final Provider openRequestListener;
    public final Provider openLoaderListener;
    public final Provider openGatewayListener;
    public final Provider openBindingListener;
    public final Provider closeBindingListener;
    public final Provider closeRequestListener;
    public final Provider closeLoaderListener;
    public final Provider closeGatewayListener;
    public final Provider leaveBindingListener;
    public final Provider rewardBindingListener;
    public final Provider videoBindingListener;
    public final Provider leaveRequestListener;
    public final Provider leaveLoaderListener;
    public final Provider leaveValidatorListener;
    public final Provider leaveGatewayListener;
    public final Provider metadataBindingListener;
    public final Provider pauseBindingListener;
    public final Provider hubEventListener;
    public final Provider resumeGatewayListener;
    public final Provider resumeBindingListener;
    public final Provider resumeListenerSet;
    public final Provider resumeListenerHub;
    public final Provider startBindingListener;
    public final Provider completeBindingListener;
    public final Provider muteBindingListener;
    public final Provider errorBindingListener;
    public final Provider errorListenerSet;
    public final Provider errorListenerHub;
    public final Provider adapterBindingListener;
    public final Provider appOpenBindingListener;

    /**
     * Parameters reach the graph in two ways. Some are wrapped directly, such as appContext in
     * ContextHolder or configSource and hostSource through Instances.createNullable. Others are
     * handed to many factories: requestSource goes to every request listener, gatewayHost to every
     * gateway listener, and moduleBinding to every binding listener.
     */
    public AdComponent(AppModule appModuleComponent, RequestSource requestSource, EventQueue eventQueue, SettingsSource settingsSource, GatewayHost gatewayHost, ModuleBinding moduleBinding, AppContext appContext, BridgeSource bridgeSource, AdEvent adEvent, ConfigSource configSource, HostSource hostSource, BindingSource bindingSource) {
        // Providers are built in dependency order; each one only refers to fields assigned before it.
        this.moduleComponent = appModuleComponent;
        this.context = moduleBinding;
        // EventMediator takes the module context and clock. signalBridge and loggerFactory both
        // depend on this binding.
        this.signalSource = DoubleCheck.provider(new EventMediator(AppModule.context(appModuleComponent), AppModule.clock(appModuleComponent)));
        // Combines the eventQueue parameter with signalSource. The result becomes the first member
        // of the listeners set that cacheStore consumes.
        this.signalBridge = new EventPublisherImpl(eventQueue, this.signalSource);
        this.bundleProvider = new ProviderWrapper(AppModule.context(appModuleComponent));
        this.sourceProvider = DoubleCheck.provider(Defaults.create());
        // RenderingFactory combines the context, bundleProvider, the background executor, a
        // ScopeFactory and sourceProvider. The result is reused by loaderProvider, the renderer
        // registry behind adapterMediator, and firstPartyLoader.
        this.dispatcherProvider = DoubleCheck.provider(new RenderingFactory(AppModule.context(appModuleComponent), this.bundleProvider, AppModule.backgroundExecutor(appModuleComponent), ScopeFactory.create(), this.sourceProvider));
        // createNullable admits a configSource that may be null. Both loaderProvider and
        // rendererProvider2 see the same wrapped value, so either must cope when no config source
        // was supplied.
        this.configProvider = Instances.createNullable(configSource);
        this.loaderProvider = DoubleCheck.provider(new LoaderFactory(this.dispatcherProvider, this.configProvider));
        this.fetcherProvider = DoubleCheck.provider(new FetcherFactory(this.loaderProvider, DefaultScope.create()));
        this.wrapperProvider = new ContextHolder(appContext);
        this.idleProvider = DoubleCheck.provider(RetryPolicy.create());
        // Takes the request config, clock, wrapperProvider and the retry policy from idleProvider.
        // It is later shared by validatorProvider, mediatorProvider, loggerFactory and dataSource.
        this.requestProvider = DoubleCheck.provider(new RequestFactoryImpl(AppModule.requestConfig(appModuleComponent), AppModule.clock(appModuleComponent), this.wrapperProvider, this.idleProvider));
        this.validatorProvider = DoubleCheck.provider(new ResponseFactory(this.requestProvider, AppModule.requestConfig(appModuleComponent)));
        this.prefetchProvider = DoubleCheck.provider(new ClockImpl(this.sourceProvider));
        // prefetchProvider, a ClockImpl over sourceProvider, is also read by sourceMediator at
        // 244, so the pipeline sink and the cache writer share it.
        this.sinkProvider = DoubleCheck.provider(new PipelineFactory(this.prefetchProvider, AppModule.versionInfo(appModuleComponent), AppModule.clock(appModuleComponent)));
        this.slotProvider = DoubleCheck.provider(new AdapterFactory(this.validatorProvider, DefaultScope.create(), this.sinkProvider));
        this.auctionProvider = DoubleCheck.provider(new StorageFactory(AppModule.storage(appModuleComponent), AppModule.sharedPreferences(appModuleComponent)));
        // Registered with addCollectionProvider at 353, not addProvider, so it contributes a
        // collection to the listeners set rather than a single element.
        this.bidderProvider = new MediaFactory(gatewayHost, this.auctionProvider, DefaultScope.create());
        this.hostProvider = new ModuleBindingHost(moduleBinding);
        this.bannerBridgeProvider = DoubleCheck.provider(new SettingsFactory(AppModule.settingsStore(appModuleComponent), this.wrapperProvider));
        this.clientBridgeProvider = new SettingsRouter(this.bannerBridgeProvider, DefaultScope.create());
        this.signalsProvider = DoubleCheck.provider(SignalsFactory.create());
        this.rendererProvider = DoubleCheck.provider(RendererFactory.create());
        // The two-entry map is keyed by AdConfigKind values, not strings. Its size argument
        // matches the two put calls that follow.
        ProviderMapBuilder rendererKinds = ProviderMapFactory.builder(2);
        rendererKinds.put(AdConfigKind.SIGNALS, this.signalsProvider);
        rendererKinds.put(AdConfigKind.RENDERER, this.rendererProvider);
        this.rendererMap = rendererKinds.build();
        // adapterMediator uses dispatcherProvider and rendererMap. adapterProvider wraps it and is
        // added to the adapters set as a collection at 254.
        this.adapterMediator = new RendererRegistry(this.dispatcherProvider, this.rendererMap);
        this.adapterProvider = DoubleCheck.provider(new RendererLoader(DefaultScope.create(), this.adapterMediator));
        // The two builder arguments match the calls that follow: two addProvider calls and no
        // addCollectionProvider call. The same convention holds for every SetFactory.builder call
        // in this constructor.
        SetFactoryBuilder formats = SetFactory.builder(2, 0);
        formats.addProvider(BannerRenderer.create());
        formats.addProvider(VideoRenderer.create());
        this.formatMap = formats.build();
        this.mediatorProvider = DoubleCheck.provider(new MediatorFactory(this.requestProvider, this.formatMap, AppModule.packageInfo(appModuleComponent)));
        // A one-element set holding the cache factory. CacheWriterFactory pairs it with
        // prefetchProvider.
        SetFactoryBuilder caches = SetFactory.builder(1, 0);
        caches.addProvider(CacheFactory.create());
        this.formatList = caches.build();
        this.sourceMediator = DoubleCheck.provider(new CacheWriterFactory(this.formatList, this.prefetchProvider));
        this.renderingProvider = DoubleCheck.provider(new GatewayFactory(this.mediatorProvider, DefaultScope.create(), this.sourceMediator));
        this.viewProvider = new RouterFactory(gatewayHost, this.auctionProvider, DefaultScope.create());
        this.impressionProvider = DoubleCheck.provider(EventLogFactory.create());
        this.eventSource = new EventSourceImpl(AppModule.context(appModuleComponent));
        this.eventRouter = new EventRouterImpl(this.eventSource, AppModule.eventConfig(appModuleComponent));
        this.eventLog = new EventLogImpl(this.eventRouter, AppModule.flags(appModuleComponent));
        this.eventBroker = new EventBrokerImpl(this.impressionProvider, this.eventLog);
        this.eventPublisher = DoubleCheck.provider(new EventPublisherFactory(this.eventBroker, DefaultScope.create()));
        // The builder(2, 2) arguments match what follows: renderingProvider and eventPublisher go
        // in through addProvider, and adapterProvider and viewProvider through
        // addCollectionProvider.
        SetFactoryBuilder adapters = SetFactory.builder(2, 2);
        adapters.addCollectionProvider(this.adapterProvider);
        adapters.addProvider(this.renderingProvider);
        adapters.addCollectionProvider(this.viewProvider);
        adapters.addProvider(this.eventPublisher);
        this.adapterSet = adapters.build();
        // The adapter set flows into AdapterSetBuilder, then into ResponseBuilder with the UI
        // executor. The resulting responseProvider is reused by tabCloser, pipelineRunner, three
        // renderer factories, adRendererLoader and adLoader.
        this.requestBuilder = new AdapterSetBuilder(this.adapterSet);
        this.responseProvider = DoubleCheck.provider(new ResponseBuilder(DefaultScope.create(), AppModule.uiExecutor(appModuleComponent), this.requestBuilder));
        this.serviceProvider = DoubleCheck.provider(new ServiceFactory(appContext, AppModule.context(appModuleComponent)));
        this.tabSource = new TabSourceImpl(this.serviceProvider);
        // tabManager needs both serviceProvider and tabSource, which is itself built from
        // serviceProvider, so tabSource must be assigned first. navigationProvider and
        // pipelineRunner use both tab bindings.
        this.tabManager = DoubleCheck.provider(new TabManagerImpl(this.serviceProvider, this.tabSource));
        this.tabCloser = DoubleCheck.provider(new TabCloserImpl(this.responseProvider, this.serviceProvider));
        this.trackerProvider = DoubleCheck.provider(new TrackerFactory(AppModule.packageInfo(appModuleComponent), AppModule.clock(appModuleComponent), this.wrapperProvider));
        this.trackerEnvProvider = DoubleCheck.provider(new TrackerEnvFactory(AppModule.packageInfo(appModuleComponent), this.trackerProvider));
        this.trackerFactory = new SessionFactory(appContext, this.trackerEnvProvider);
        // loggerFactory draws on trackerFactory, trackerEnvProvider, signalSource, wrapperProvider
        // and requestProvider. That makes it the only client component that depends on the tracker
        // chain built just above.
        this.loggerFactory = new LoggerFactoryImpl(this.trackerFactory, AppModule.logger(appModuleComponent), this.trackerEnvProvider, this.signalSource, this.wrapperProvider, this.requestProvider);
        this.sessionManager = new ClientFactory(AppModule.adConfig(appModuleComponent), this.wrapperProvider, AppModule.context(appModuleComponent), AppModule.deviceInfo(appModuleComponent));
        this.consentSetter = new ConsentFactory(AppModule.packageInfo(appModuleComponent), this.wrapperProvider);
        // A one-element set holding NoopFactory. clockProvider and bridgeLoader both consume it.
        SetFactoryBuilder components = SetFactory.builder(1, 0);
        components.addProvider(NoopFactory.create());
        this.componentList = components.build();
        this.clockProvider = new ViewportFactory(DefaultScope.create(), AppModule.context(appModuleComponent), this.componentList);
        this.appStateProvider = new RendererModeFactory(DefaultScope.create(), AppModule.connectivity(appModuleComponent), AppModule.appInfo(appModuleComponent), AppModule.userAgent(appModuleComponent));
        this.presenterProvider = new PixelFactory(this.serviceProvider, DefaultScope.create());
        this.bridgeLoader = new ClockAdapter(this.componentList);
        this.renderModeSetter = new FrameFactory(appContext);
        this.bridgeHost = new RendererGate(DefaultScope.create(), this.renderModeSetter);
        this.keyboardProvider = new NavigatorFactory(AppModule.context(appModuleComponent), DefaultScope.create());
        this.navigationProvider = new ScreenFactory(this.tabSource, this.tabManager);
        this.rendererProvider2 = new DataFactory(this.configProvider);
        this.keyListProvider2 = new TimerAdapter(DefaultScope.create(), this.wrapperProvider, AppModule.backgroundExecutor(appModuleComponent), AppModule.clock(appModuleComponent));
        this.timerProvider2 = new MediaEngine(DefaultScope.create(), AppModule.context(appModuleComponent));
        this.cacheProvider = DoubleCheck.provider(new MediaQueue(AppModule.cache(appModuleComponent), AppModule.context(appModuleComponent), DefaultScope.create()));
        this.readerProvider = new EventEngine(this.cacheProvider, DefaultScope.create());
        this.writerProvider = new PingFactory(DefaultScope.create(), AppModule.context(appModuleComponent), AppModule.backgroundExecutor(appModuleComponent));
        this.pingProvider = new ClockGate(DefaultScope.create(), AppModule.context(appModuleComponent));
        this.dispatcherProvider2 = new SessionWatcher(DefaultScope.create());
        this.bridgeWrapper = new DeviceInfoFactory(AppModule.networkState(appModuleComponent), DefaultScope.create(), AppModule.context(appModuleComponent));
        this.limitProvider = new TimerSource(DefaultScope.create());
        this.cookieProvider = new ClockSource(DefaultScope.create(), AppModule.consentState(appModuleComponent));
        this.urlProvider = new ContextPolicy(DefaultScope.create(), AppModule.deviceInfo(appModuleComponent));
        this.reachabilityProvider = DoubleCheck.provider(new ServiceProvider(AppModule.connectivity(appModuleComponent)));
        this.dialogProvider = new ProviderAdapter(DefaultScope.create(), AppModule.uiExecutor(appModuleComponent), NoopFactory.create(), AppModule.scheduler(appModuleComponent), this.serviceProvider, this.wrapperProvider, this.reachabilityProvider, AppModule.connectivity(appModuleComponent));
        this.scopeProvider = new ViewHostFactory(DefaultScope.create(), AppModule.context(appModuleComponent));
        // hostSource may be null, the same as configSource. sessionProvider wraps the result and
        // is the only consumer.
        this.clientProvider = Instances.createNullable(hostSource);
        this.sessionProvider = new ProviderHost(this.clientProvider);
        this.mediaProvider1 = new RendererRegistry2(this.sourceProvider, this.idleProvider);
        this.pageHandler = new SessionFactory2(DefaultScope.create(), AppModule.cookieManager(appModuleComponent), this.wrapperProvider, NoopFactory.create());
        this.permissionProvider = new LoaderRegistry(DefaultScope.create(), AppModule.settingsStore(appModuleComponent));
        this.mediaProvider = new PermissionFactory(DefaultScope.create(), AppModule.uiExecutor(appModuleComponent), NoopFactory.create(), this.serviceProvider, this.wrapperProvider, AppModule.sharedPreferences(appModuleComponent));
        this.pushProvider = new PushFactory(DefaultScope.create(), this.wrapperProvider);
        this.firstPartyRenderer = new StorageFactory2(AppModule.context(appModuleComponent), AppModule.deviceInfo(appModuleComponent), AppModule.uiExecutor(appModuleComponent), DefaultScope.create());
        this.consentProvider = new PresenterFactory(DefaultScope.create(), this.wrapperProvider, AppModule.permissions(appModuleComponent));
        this.sourceAdapter = new ContextFactory(AppModule.context(appModuleComponent));
        // The builder(34, 0) count matches the 34 addProvider calls below. Two of them, adConfig
        // and lifecycle, come straight from AppModule accessors rather than from fields of this
        // component. Adding or removing a member here means keeping the count in step.
        SetFactoryBuilder clientComponents = SetFactory.builder(34, 0);
        clientComponents.addProvider(this.loggerFactory);
        clientComponents.addProvider(this.sessionManager);
        clientComponents.addProvider(this.consentSetter);
        clientComponents.addProvider(this.clockProvider);
        clientComponents.addProvider(this.appStateProvider);
        clientComponents.addProvider(this.presenterProvider);
        clientComponents.addProvider(this.bridgeLoader);
        clientComponents.addProvider(this.bridgeHost);
        clientComponents.addProvider(this.keyboardProvider);
        clientComponents.addProvider(this.navigationProvider);
        clientComponents.addProvider(this.rendererProvider2);
        clientComponents.addProvider(this.keyListProvider2);
        clientComponents.addProvider(this.timerProvider2);
        clientComponents.addProvider(this.readerProvider);
        clientComponents.addProvider(this.writerProvider);
        clientComponents.addProvider(AppModule.adConfig(appModuleComponent));
        clientComponents.addProvider(this.pingProvider);
        clientComponents.addProvider(AppModule.lifecycle(appModuleComponent));
        clientComponents.addProvider(this.dispatcherProvider2);
        clientComponents.addProvider(this.bridgeWrapper);
        clientComponents.addProvider(this.limitProvider);
        clientComponents.addProvider(this.cookieProvider);
        clientComponents.addProvider(this.urlProvider);
        clientComponents.addProvider(this.dialogProvider);
        clientComponents.addProvider(this.scopeProvider);
        clientComponents.addProvider(this.sessionProvider);
        clientComponents.addProvider(this.mediaProvider1);
        clientComponents.addProvider(this.pageHandler);
        clientComponents.addProvider(this.permissionProvider);
        clientComponents.addProvider(this.mediaProvider);
        clientComponents.addProvider(this.pushProvider);
        clientComponents.addProvider(this.firstPartyRenderer);
        clientComponents.addProvider(this.consentProvider);
        clientComponents.addProvider(this.sourceAdapter);
        this.clientConfig = clientComponents.build();
        // Built only from the module's request-tracking binding. It must exist before
        // dispatchProvider, which is the first of its many consumers.
        this.adsProvider = DoubleCheck.provider(new PipelineFactory2(AppModule.requestTracking(appModuleComponent)));
        this.dispatchProvider = new ScheduleFactory(AppModule.context(appModuleComponent), DefaultScope.create(), this.clientConfig, this.adsProvider, AppModule.reportingConfig(appModuleComponent));
        // pipelineRunner takes ten inputs: the response, executor, tab, bundle and rule bindings,
        // flags, sourceProvider and dispatchProvider. Through dispatchProvider it indirectly
        // carries all 34 client components.
        this.pipelineRunner = new DataSetFactory(this.responseProvider, AppModule.backgroundExecutor(appModuleComponent), this.tabSource, this.bundleProvider, RuleFactory.create(), this.tabManager, this.tabCloser, AppModule.flags(appModuleComponent), this.sourceProvider, this.dispatchProvider);
        // Chains LookupFactory, then HubFactory, then HubListenerFactory. The pipeline runner's
        // output reaches the listeners set through hubListenerProvider and reaches
        // hubEventListener through pollProvider.
        this.tokenProvider = new LookupFactory(AppModule.context(appModuleComponent), this.pipelineRunner, this.impressionProvider, this.eventRouter, AppModule.flags(appModuleComponent));
        this.pollProvider = DoubleCheck.provider(new HubFactory(this.tokenProvider, AppModule.flags(appModuleComponent)));
        this.hubListenerProvider = DoubleCheck.provider(new HubListenerFactory(this.pollProvider, DefaultScope.create()));
        // The builder(5, 2) arguments match what follows: five addProvider calls (signalBridge,
        // fetcherProvider, slotProvider, clientBridgeProvider, hubListenerProvider) and two
        // addCollectionProvider calls (bidderProvider, hostProvider).
        SetFactoryBuilder listeners = SetFactory.builder(5, 2);
        listeners.addProvider(this.signalBridge);
        listeners.addProvider(this.fetcherProvider);
        listeners.addProvider(this.slotProvider);
        listeners.addCollectionProvider(this.bidderProvider);
        listeners.addCollectionProvider(this.hostProvider);
        listeners.addProvider(this.clientBridgeProvider);
        listeners.addProvider(this.hubListenerProvider);
        this.appModule = listeners.build();
        // ModuleFactory joins moduleBinding with the seven-member listener set.
        // getListenerRegistry resolves this binding.
        this.cacheStore = DoubleCheck.provider(new ModuleFactory(moduleBinding, this.appModule));
        this.dataSource = new ServiceBuilder(AppModule.sharedPreferences(appModuleComponent), AppModule.context(appModuleComponent), AppModule.backgroundExecutor(appModuleComponent), this.wrapperProvider, DefaultScope.create(), NoopFactory.create(), this.adsProvider, this.requestProvider);
        this.bindingSource = new ProviderFactory(AppModule.measurementState(appModuleComponent));
        // A one-entry string-keyed map. settingsMap later merges it with the eight setters.
        ProviderMapBuilder rules = ProviderMapFactory.builder(1);
        rules.put("setAppMeasurementNPA", this.bindingSource);
        this.ruleStore = rules.build();
        this.cookieSetter = new CookieSetterFactory(this.serviceProvider);
        this.renderInBrowserSetter = new RenderInBrowserFactory(AppModule.consentState(appModuleComponent));
        this.optOutProvider = DoubleCheck.provider(new ContentUrlOptOutFactory(AppModule.flags(appModuleComponent)));
        this.verticalOptOut = new ContentVerticalOptOutFactory(AppModule.flags(appModuleComponent));
        this.measurementConsentSetter = new MeasurementConsentFactory(AppModule.context(appModuleComponent));
        this.gestureSetter = new InspectorGestureFactory(AppModule.settingsStore(appModuleComponent));
        this.testModeSetter = new TestModeFactory(AppModule.settingsStore(appModuleComponent));
        this.violationSetter = new PolicyViolationsFactory(AppModule.settingsStore(appModuleComponent));
        // The builder(8) size matches the eight put calls. Each key is a string paired with one
        // setter factory, and these string keys are the only link between a setting name and its
        // setter in this file.
        ProviderMapBuilder setters = ProviderMapFactory.builder(8);
        setters.put("setCookie", this.cookieSetter);
        setters.put("setRenderInBrowser", this.renderInBrowserSetter);
        setters.put("contentUrlOptedOutSetting", this.optOutProvider);
        setters.put("contentVerticalOptedOutSetting", this.verticalOptOut);
        setters.put("setAppMeasurementConsentConfig", this.measurementConsentSetter);
        setters.put("setInspectorGesture", this.gestureSetter);
        setters.put("setTestMode", this.testModeSetter);
        setters.put("setPolicyViolations", this.violationSetter);
        this.setterMap = setters.build();
        // ListRegistry receives both maps, so the settings it can reach total nine names: one from
        // ruleStore and eight from setterMap. adLoader takes it as its fourth argument.
        this.settingsMap = new ListRegistry(this.ruleStore, this.setterMap);
        this.appStateBridge = new ViewFactory(AppModule.sdkVersion(appModuleComponent), AppModule.buildInfo(appModuleComponent), AppModule.reportingConfig(appModuleComponent), AppModule.versionInfo(appModuleComponent));
        this.compatProvider = DoubleCheck.provider(CompatFactory.create());
        // bannerBridgeProvider2 is a different binding from bannerBridgeProvider at 226.
        // nativeAdsProvider and adRendererLoader use this one, while createBannerBridgeClient and
        // bannerBridgeListener use the earlier one.
        this.bannerBridgeProvider2 = DoubleCheck.provider(new BannerFactory(moduleBinding, AppModule.packageInfo(appModuleComponent), this.appStateBridge, this.compatProvider, AppModule.adIdentifier(appModuleComponent)));
        this.renderModeSetter2 = new ViewSetter(appContext);
        this.nativeAdsProvider = DoubleCheck.provider(new PluginFactory(this.bannerBridgeProvider2, AppModule.backgroundExecutor(appModuleComponent), this.trackerFactory, AppModule.logger(appModuleComponent), this.serviceProvider, this.renderModeSetter2, AppModule.packageInfo(appModuleComponent), AppModule.cache(appModuleComponent)));
        // From this point on, factories receive the component itself through componentInstance.
        // Fields assigned after this line are therefore reachable through both their own provider
        // and the wrapped component.
        this.componentInstance = Instances.create(this);
        this.interstitialAdapterProvider = new InterstitialAdapterFactory(this.serviceProvider, this.componentInstance);
        this.reachabilityAdapter = new ReachabilityAdapterFactory(this.reachabilityProvider);
        // rtbRenderer pairs the interstitial adapter with the reachability adapter. Both reach
        // platform bindings, through serviceProvider and reachabilityProvider.
        this.rtbRenderer = new RtbRendererFactory(this.responseProvider, AppModule.renderingConfig(appModuleComponent), this.interstitialAdapterProvider, this.reachabilityAdapter);
        this.thirdPartyAdapterProvider = new ThirdPartyAdapterFactory(this.serviceProvider, AppModule.backgroundExecutor(appModuleComponent), this.componentInstance, DefaultScope.create());
        this.thirdPartyRenderer = new ThirdPartyRendererFactory(this.responseProvider, AppModule.renderingConfig(appModuleComponent), AppModule.mediationConfig(appModuleComponent), this.thirdPartyAdapterProvider);
        this.viewerProvider = DoubleCheck.provider(new ViewerFactory(AppModule.context(appModuleComponent), AppModule.uiExecutor(appModuleComponent), AppModule.webViewConfig(appModuleComponent), this.adsProvider));
        this.handlerProvider = new HandlerFactory(AppModule.clickConfig(appModuleComponent));
        // firstPartyLoader pulls in viewerProvider, dispatcherProvider and handlerProvider, so all
        // three must be assigned before this line. firstPartyRendererProvider wraps the loader.
        this.firstPartyLoader = DoubleCheck.provider(new FirstPartyLoaderFactory(TimeSources.create(), this.serviceProvider, AppModule.cache(appModuleComponent), this.viewerProvider, AppModule.backgroundExecutor(appModuleComponent), AppModule.adUnitConfig(appModuleComponent), this.dispatcherProvider, this.handlerProvider));
        this.firstPartyRendererProvider = new FirstPartyRendererFactory(this.serviceProvider, AppModule.backgroundExecutor(appModuleComponent), this.wrapperProvider, AppModule.browserConfig(appModuleComponent), this.componentInstance, this.firstPartyLoader, PlatformFlags.create());
        this.customRendererSource = new CustomRendererSourceFactory(bridgeSource);
        this.customAdapterProvider = new CustomAdapterFactory(this.serviceProvider, this.componentInstance);
        this.customRenderer = new CustomRendererFactory(this.responseProvider, AppModule.renderingConfig(appModuleComponent), this.customRendererSource, this.customAdapterProvider);
        this.customTabsRenderer = new CustomTabsRendererFactory(this.serviceProvider, AppModule.browserConfig(appModuleComponent), this.componentInstance, AppModule.consentState(appModuleComponent));
        this.contextSource = new AppContextFactory(appContext);
        this.bridgeSourceProvider = new BridgeSourceFactory(bridgeSource);
        this.bindingProvider = new BindingFactory(moduleBinding);
        // RecursiveRendererFactory is built from shared preferences plus three thin wrappers, one
        // each over appContext, bridgeSource and moduleBinding.
        this.recursiveProvider = new RecursiveRendererFactory(AppModule.sharedPreferences(appModuleComponent), this.contextSource, this.bridgeSourceProvider, this.bindingProvider);
        // The builder(6) size matches the six put calls. Each renderer factory is registered under
        // a string name, and rendererRegistry receives the whole map.
        ProviderMapBuilder renderers = ProviderMapFactory.builder(6);
        renderers.put("RtbRendererInterstitial", this.rtbRenderer);
        renderers.put("ThirdPartyRenderer", this.thirdPartyRenderer);
        renderers.put("FirstPartyRenderer", this.firstPartyRendererProvider);
        renderers.put("CustomRenderer", this.customRenderer);
        renderers.put("CustomTabsRenderer", this.customTabsRenderer);
        renderers.put("RecursiveRenderer", this.recursiveProvider);
        this.rendererMap2 = renderers.build();
        this.rendererRegistry = DoubleCheck.provider(new RendererMapFactory(this.rendererMap2));
        // adRendererLoader brings together the response, banner bridge, cacheStore, native ads and
        // renderer registry bindings. It becomes the fifth argument to AdLoaderFactory.
        this.adRendererLoader = new AdRendererLoaderFactory(AppModule.context(appModuleComponent), this.responseProvider, this.bannerBridgeProvider2, this.cacheStore, this.nativeAdsProvider, AppModule.adIdentifier(appModuleComponent), this.rendererRegistry, DefaultScope.create(), AppModule.uiExecutor(appModuleComponent), this.compatProvider, this.adsProvider);
        this.requestEventSource = new RequestEventFactory(requestSource, this.trackerEnvProvider);
        this.loaderListener = DoubleCheck.provider(new LoaderListenerFactory(this.loaderProvider, DefaultScope.create()));
        // The builder(2, 0) arguments match the two addProvider calls. listenerHub wraps this set
        // and goes to adLoader.
        SetFactoryBuilder requestListeners = SetFactory.builder(2, 0);
        requestListeners.addProvider(this.requestEventSource);
        requestListeners.addProvider(this.loaderListener);
        this.listenerSet = requestListeners.build();
        this.listenerHub = DoubleCheck.provider(new ListenerHubFactory(this.listenerSet));
        this.nullProvider = Instances.createNullable(null);
        this.networkSource = new NetworkSourceFactory(AppModule.context(appModuleComponent));
        // networkClient is shared by networkRouter and networkLoader. The router goes straight to
        // adLoader, while the loader reaches it through networkProvider, networkMap and
        // networkDispatcher.
        this.networkClient = new NetworkClientFactory(AppModule.context(appModuleComponent), AppModule.browserConfig(appModuleComponent), DefaultScope.create(), HttpConfigs.create(), AppModule.httpClient(appModuleComponent), AppModule.tokenStore(appModuleComponent), AppModule.signalConfig(appModuleComponent), RetryConfigs.create(), AppModule.requestTracking(appModuleComponent));
        this.networkRouter = new NetworkRouterFactory(DefaultScope.create(), this.networkSource, this.networkClient);
        this.networkCache = new NetworkCacheFactory(this.serviceProvider);
        this.networkLoader = new NetworkLoaderFactory(DefaultScheduler.create(), DefaultScope.create(), this.networkCache, this.networkClient);
        this.networkProvider = new NetworkAdapterFactory(AppModule.context(appModuleComponent), this.wrapperProvider, this.networkLoader, DefaultScope.create(), AppModule.uiExecutor(appModuleComponent), this.impressionProvider, this.adsProvider);
        // This map is built with InstanceMapFactory rather than ProviderMapFactory, unlike the
        // other maps here. Its size of 1 matches its single "Network" entry.
        InstanceMapBuilder networks = InstanceMapFactory.builder(1);
        networks.put("Network", this.networkProvider);
        this.networkMap = networks.build();
        this.requestListener = new RequestListenerFactory(requestSource, this.trackerEnvProvider);
        this.loaderEvents = DoubleCheck.provider(new LoaderEventsFactory(this.loaderProvider, DefaultScope.create()));
        this.settingsClient = DoubleCheck.provider(new SettingsClientFactory(AppModule.context(appModuleComponent), this.wrapperProvider, AppModule.backgroundExecutor(appModuleComponent), AppModule.flags(appModuleComponent), AppModule.appInfo(appModuleComponent), this.adsProvider));
        this.settingsListener = DoubleCheck.provider(new SettingsListenerFactory(settingsSource, this.settingsClient));
        this.validatorListener = DoubleCheck.provider(new ValidatorListenerFactory(this.validatorProvider, DefaultScope.create(), this.sinkProvider));
        this.gatewayListener = new GatewayListenerFactory(gatewayHost, this.auctionProvider, DefaultScope.create());
        this.bindingListener = new BindingListenerFactory(moduleBinding);
        this.bannerBridgeListener = new BannerBridgeListenerFactory(this.bannerBridgeProvider, DefaultScope.create());
        this.networkStateSource = new NetworkStateFactory(AppModule.context(appModuleComponent), AppModule.networkState(appModuleComponent));
        this.networkStateListener = DoubleCheck.provider(new NetworkStateListenerFactory(this.networkStateSource, DefaultScope.create()));
        // The builder(6, 2) arguments match what follows: six addProvider calls plus
        // gatewayListener and bindingListener added as collections. networkDispatcher receives
        // this set through adListenerHub.
        SetFactoryBuilder adListeners = SetFactory.builder(6, 2);
        adListeners.addProvider(this.requestListener);
        adListeners.addProvider(this.loaderEvents);
        adListeners.addProvider(this.settingsListener);
        adListeners.addProvider(this.validatorListener);
        adListeners.addCollectionProvider(this.gatewayListener);
        adListeners.addCollectionProvider(this.bindingListener);
        adListeners.addProvider(this.bannerBridgeListener);
        adListeners.addProvider(this.networkStateListener);
        this.adListenerSet = adListeners.build();
        this.adListenerHub = new AdListenerHubFactory(this.adListenerSet);
        this.networkDispatcher = new NetworkDispatcherFactory(this.networkMap, DefaultScope.create(), this.adListenerHub);
        // Every argument is a field assigned above, or a fresh DefaultScope, which is why this
        // assignment sits after the network, settings and renderer blocks.
        this.adLoader = DoubleCheck.provider(new AdLoaderFactory(this.dataSource, this.wrapperProvider, this.responseProvider, this.settingsMap, this.adRendererLoader, this.listenerHub, this.nullProvider, this.networkRouter, this.pipelineRunner, DefaultScope.create(), this.networkDispatcher, this.compatProvider));
        // The listeners from here to the end follow three patterns. Gateway listeners take
        // gatewayHost, auctionProvider and a scope. Request listeners take requestSource and
        // trackerEnvProvider. Binding listeners take moduleBinding only. Most are reached only
        // through the static accessors below.
        this.clickGatewayListener = new ClickGatewayFactory(gatewayHost, this.auctionProvider, DefaultScope.create());
        this.clickBindingListener = new ClickBindingFactory(moduleBinding);
        this.impressionRequestListener = new ImpressionRequestFactory(requestSource, this.trackerEnvProvider);
        this.impressionGatewayListener = new ImpressionGatewayFactory(gatewayHost, this.auctionProvider, DefaultScope.create());
        this.impressionBindingListener = new ImpressionBindingFactory(moduleBinding);
        // appEventListener is the only consumer of this binding.
        this.appEventProvider = DoubleCheck.provider(AppEventFactory.create());
        this.appEventListener = new AppEventListenerFactory(this.appEventProvider);
        this.openRequestListener = new OpenRequestFactory(requestSource, this.trackerEnvProvider);
        this.openLoaderListener = DoubleCheck.provider(new OpenLoaderFactory(this.loaderProvider, DefaultScope.create()));
        this.openGatewayListener = new OpenGatewayFactory(gatewayHost, this.auctionProvider, DefaultScope.create());
        this.openBindingListener = new OpenBindingFactory(moduleBinding);
        this.closeBindingListener = new CloseBindingFactory(moduleBinding);
        this.closeRequestListener = new CloseRequestFactory(requestSource, this.trackerEnvProvider);
        this.closeLoaderListener = DoubleCheck.provider(new CloseLoaderFactory(this.loaderProvider, DefaultScope.create()));
        this.closeGatewayListener = new CloseGatewayFactory(gatewayHost, this.auctionProvider, DefaultScope.create());
        this.leaveBindingListener = new LeaveBindingFactory(moduleBinding);
        this.rewardBindingListener = new RewardBindingFactory(moduleBinding);
        this.videoBindingListener = new VideoBindingFactory(moduleBinding);
        // Unlike its open, close and impression request siblings, this request listener is wrapped
        // in DoubleCheck.provider.
        this.leaveRequestListener = DoubleCheck.provider(new LeaveRequestFactory(requestSource, this.trackerEnvProvider));
        this.leaveLoaderListener = DoubleCheck.provider(new LeaveLoaderFactory(this.loaderProvider, DefaultScope.create()));
        this.leaveValidatorListener = DoubleCheck.provider(new LeaveValidatorFactory(this.validatorProvider, DefaultScope.create(), this.sinkProvider));
        this.leaveGatewayListener = new LeaveGatewayFactory(gatewayHost, this.auctionProvider, DefaultScope.create());
        this.metadataBindingListener = new MetadataBindingFactory(moduleBinding);
        this.pauseBindingListener = new PauseBindingFactory(moduleBinding);
        // Shares pollProvider with hubListenerProvider, so hub events and the hub listener in the
        // listeners set draw on the same HubFactory binding.
        this.hubEventListener = DoubleCheck.provider(new HubEventFactory(this.pollProvider, DefaultScope.create()));
        this.resumeGatewayListener = new ResumeGatewayFactory(gatewayHost, this.auctionProvider, DefaultScope.create());
        this.resumeBindingListener = new ResumeBindingFactory(moduleBinding);
        // builder(0, 2) means no single elements, only two collection contributions:
        // resumeGatewayListener and resumeBindingListener.
        SetFactoryBuilder resumeListeners = SetFactory.builder(0, 2);
        resumeListeners.addCollectionProvider(this.resumeGatewayListener);
        resumeListeners.addCollectionProvider(this.resumeBindingListener);
        this.resumeListenerSet = resumeListeners.build();
        this.resumeListenerHub = DoubleCheck.provider(new ResumeListenerHubFactory(this.resumeListenerSet));
        this.startBindingListener = new StartBindingFactory(moduleBinding);
        this.completeBindingListener = new CompleteBindingFactory(moduleBinding);
        this.muteBindingListener = new MuteBindingFactory(moduleBinding);
        this.errorBindingListener = new ErrorBindingFactory(moduleBinding);
        // builder(0, 1) holds only errorBindingListener's collection. errorListenerHub wraps the
        // resulting set.
        SetFactoryBuilder errorListeners = SetFactory.builder(0, 1);
        errorListeners.addCollectionProvider(this.errorBindingListener);
        this.errorListenerSet = errorListeners.build();
        this.errorListenerHub = DoubleCheck.provider(new ErrorListenerHubFactory(this.errorListenerSet));
        this.adapterBindingListener = new AdapterBindingFactory(moduleBinding);
        this.appOpenBindingListener = new AppOpenBindingFactory(moduleBinding);
    }

    // Pairs the component's banner bridge with the shared background executor.
    public static BannerBridgeClient createBannerBridgeClient(AdComponent component) {
        // Uses bannerBridgeProvider from 226, not bannerBridgeProvider2. The cast requires that
        // binding to yield a BannerBridge, or a ClassCastException follows.
        BannerBridge bannerBridge = (BannerBridge) component.bannerBridgeProvider.get();
        // The executor comes from a static field rather than from this component. Every component
        // therefore pairs its bridge with the same executor object.
        BackgroundExecutor executor = AdExecutors.background;
        Checks.checkNotNull(executor);
        return new BannerBridgeClient(bannerBridge, executor);
    }

    /**
     * This accessor, like the others below it, returns the Provider itself rather than calling
     * get(). The caller decides when and whether an instance is produced.
     */
    public static Provider getResumeListenerHub(AdComponent component) {
        return component.resumeListenerHub;
    }

    public static Provider getImpressionGatewayListener(AdComponent component) {
        return component.impressionGatewayListener;
    }

    public static Provider getClickGatewayListener(AdComponent component) {
        return component.clickGatewayListener;
    }

    public static Provider getLeaveGatewayListener(AdComponent component) {
        return component.leaveGatewayListener;
    }

    public static Provider getCloseGatewayListener(AdComponent component) {
        return component.closeGatewayListener;
    }

    public static Provider getOpenGatewayListener(AdComponent component) {
        return component.openGatewayListener;
    }

    public static Provider getCloseRequestListener(AdComponent component) {
        return component.closeRequestListener;
    }

    public static Provider getImpressionRequestListener(AdComponent component) {
        return component.impressionRequestListener;
    }

    public static Provider getOpenRequestListener(AdComponent component) {
        return component.openRequestListener;
    }

    public static Provider getLeaveRequestListener(AdComponent component) {
        return component.leaveRequestListener;
    }

    /**
     * Exposes the same binding that getRequestTracker resolves, for callers that need the provider
     * rather than a tracker.
     */
    public static Provider getAdsProvider(AdComponent component) {
        return component.adsProvider;
    }

    public static Provider getViewerProvider(AdComponent component) {
        return component.viewerProvider;
    }

    public static Provider getAppEventListener(AdComponent component) {
        return component.appEventListener;
    }

    public static Provider getClickBindingListener(AdComponent component) {
        return component.clickBindingListener;
    }

    public static Provider getPauseBindingListener(AdComponent component) {
        return component.pauseBindingListener;
    }

    public static Provider getStartBindingListener(AdComponent component) {
        return component.startBindingListener;
    }

    public static Provider getAppOpenBindingListener(AdComponent component) {
        return component.appOpenBindingListener;
    }

    public static Provider getCloseLoaderListener(AdComponent component) {
        return component.closeLoaderListener;
    }

    public static Provider getOpenLoaderListener(AdComponent component) {
        return component.openLoaderListener;
    }

    public static Provider getLeaveLoaderListener(AdComponent component) {
        return component.leaveLoaderListener;
    }

    /**
     * Hands out the platform service binding that most renderer, tab and network factories in the
     * constructor also depend on.
     */
    public static Provider getServiceProvider(AdComponent component) {
        return component.serviceProvider;
    }

    public static Provider getLeaveValidatorListener(AdComponent component) {
        return component.leaveValidatorListener;
    }

    public static Provider getLeaveBindingListener(AdComponent component) {
        return component.leaveBindingListener;
    }

    public static Provider getMuteBindingListener(AdComponent component) {
        return component.muteBindingListener;
    }

    public static Provider getOpenBindingListener(AdComponent component) {
        return component.openBindingListener;
    }

    public static Provider getImpressionBindingListener(AdComponent component) {
        return component.impressionBindingListener;
    }

    public static Provider getMetadataBindingListener(AdComponent component) {
        return component.metadataBindingListener;
    }

    public static Provider getCloseBindingListener(AdComponent component) {
        return component.closeBindingListener;
    }

    public static Provider getVideoBindingListener(AdComponent component) {
        return component.videoBindingListener;
    }

    public static Provider getHubEventListener(AdComponent component) {
        return component.hubEventListener;
    }

    public static Provider getAdapterBindingListener(AdComponent component) {
        return component.adapterBindingListener;
    }

    public static Provider getRewardBindingListener(AdComponent component) {
        return component.rewardBindingListener;
    }

    public static Provider getSourceProvider(AdComponent component) {
        return component.sourceProvider;
    }

    public static Provider getWrapperProvider(AdComponent component) {
        return component.wrapperProvider;
    }

    public static Provider getCompleteBindingListener(AdComponent component) {
        return component.completeBindingListener;
    }

    public static Provider getNativeAdsProvider(AdComponent component) {
        return component.nativeAdsProvider;
    }

    /**
     * Unlike its neighbours, this accessor returns the stored ModuleBinding value, not a Provider.
     */
    public static ModuleBinding getContext(AdComponent component) {
        return component.context;
    }

    public static Provider getErrorListenerHub(AdComponent component) {
        return component.errorListenerHub;
    }

    public static Provider getCompatProvider(AdComponent component) {
        return component.compatProvider;
    }

    /**
     * Calling get() resolves the whole adLoader chain on first use: settings, renderers,
     * listeners, network and pipeline. The cast assumes AdLoaderFactory yields an AdLoader.
     */
    @Override
    public final AdLoader getAdLoader() {
        return (AdLoader) this.adLoader.get();
    }

    /**
     * Resolves cacheStore, which combines moduleBinding with the seven-member listener set, and
     * treats the result as the ListenerRegistry.
     */
    @Override
    public final ListenerRegistry getListenerRegistry() {
        return (ListenerRegistry) this.cacheStore.get();
    }

    /**
     * Each call builds a new child component from the same AppModule and this component. The final
     * constructor argument is always null here.
     */
    @Override
    public final RequestComponent newRequestComponent(RequestModule requestModule, RequestOptions options) {
        return new RequestComponentImpl(this.moduleComponent, this.selfRef, requestModule, options, null);
    }

    /**
     * Resolves adsProvider, the binding that the dispatch, data, viewer, settings, network,
     * renderer loader and ad loader factories also received at construction.
     */
    @Override
    public final RequestTracker getRequestTracker() {
        return (RequestTracker) this.adsProvider.get();
    }
}
