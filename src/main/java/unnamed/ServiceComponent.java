/*
 * Builds the fixed provider graph for a service-level component below an AppComponent. The
 * constructor creates each InstanceProvider in turn, so every factory receives providers assigned
 * on earlier lines or taken from AppComponent's static accessors. Some providers are collected
 * into sets and maps with builders and then passed as single providers to later factories. Static
 * accessors hand the unresolved provider fields to other code. The overridden methods call get()
 * on a few of them to return a Navigator, a JobRunner and a NetworkExecutor, and newSession starts
 * a SessionComponent that receives this component through self. Every field is final and set once
 * in the constructor, so the graph does not change after construction.
 */
package unnamed;

/**
 * Concrete component whose overrides at the end implement BaseServiceComponent's accessors by
 * resolving providers built in the constructor, or, for getHostContext, by calling
 * CookieStoreFactory.provide on rootContext directly.
 */
public final class ServiceComponent extends BaseServiceComponent {

    /**
     * A second reference to this same object, set at field initialisation before the constructor
     * body runs; newSession passes it to each SessionComponent.
     */
    public final ServiceComponent self = this;

    /**
     * Source of the app-wide providers: the constructor reads them through AppComponent's static
     * methods, which take this object as argument, and newSession passes it on to every
     * SessionComponent it creates.
     */
    public final AppComponent appContext;

    /**
     * Passed to the cookie store, settings, sink store, retry and scope factories, and read
     * directly by getHostContext.
     */
    public final ContextModule rootContext;

    /**
     * Backs getApplicationClock through provideClock. It is also the sole input of many
     * single-argument factories such as HolderFactory, LogFactory and TimerFactory, and is passed
     * to SettingsStoreFactory and JobFactory.
     */
    public final ModuleBinding clock;

    /**
     * Built directly from rootContext without CachedProvider.wrap, and shared by more factories
     * below than any other local provider. getHostContext does not read this field but calls
     * CookieStoreFactory.provide on rootContext itself.
     */
    public final InstanceProvider cookieStore;

    /**
     * Shared with the web view, routing, request config, page builder and call factories, and
     * resolved by getPrefsProvider.
     */
    public final InstanceProvider networkExecutor;

    public final InstanceProvider executor;

    public final InstanceProvider scheduler;

    public final InstanceProvider webViewProvider;

    public final InstanceProvider sslProvider;

    public final InstanceProvider pingProvider;

    public final InstanceProvider sessionProvider2;

    public final InstanceProvider signalsProvider;

    public final InstanceProvider rendererProvider2;

    /**
     * Map of the two format providers keyed by FormatType.SIGNALS and FormatType.RENDERER;
     * EncoderFactory reads it together with sessionProvider2.
     */
    public final InstanceProvider formatProvider;

    public final InstanceProvider encoderProvider;

    public final InstanceProvider decoderProvider;

    public final InstanceProvider registryProvider;

    public final InstanceProvider supplierProvider;

    public final InstanceProvider keepAliveSetProvider;

    public final InstanceProvider pingHandlerProvider;

    public final InstanceProvider keepAliveProvider;

    public final InstanceProvider connectionProvider;

    public final InstanceProvider consentProvider;

    public final InstanceProvider networkProvider;

    public final InstanceProvider ruleProvider;

    public final InstanceProvider adapterProvider;

    public final InstanceProvider builderProvider;

    public final InstanceProvider interceptorProvider;

    public final InstanceProvider validatorProvider;

    public final InstanceProvider authProvider;

    /**
     * Set assembled from decoder, connection, network gate and auth providers; SdkFactory is its
     * only consumer.
     */
    public final InstanceProvider eventsProvider;

    public final InstanceProvider sdkProvider;

    public final InstanceProvider trackerProvider;

    public final InstanceProvider measurementProvider;

    public final InstanceProvider flagProvider;

    /**
     * Settings provider built from rootContext and the parent's context provider. Among others,
     * the cookie setting, counter, timer store, result, limit, config, badge store, renderer, app
     * open and JSON factories read it.
     */
    public final InstanceProvider settingsProvider;

    public final InstanceProvider cookieProvider2;

    public final InstanceProvider renderProvider2;

    public final InstanceProvider optOutProvider2;

    public final InstanceProvider verticalProvider2;

    public final InstanceProvider consentConfigProvider2;

    public final InstanceProvider gestureConfigProvider2;

    public final InstanceProvider testModeProvider2;

    public final InstanceProvider policyProvider2;

    /**
     * Map of eight setting providers keyed by string names; ModeFactory reads it together with
     * flagProvider.
     */
    public final InstanceProvider settingsListProvider2;

    public final InstanceProvider modeProvider2;

    public final InstanceProvider bridgeConfigProvider2;

    public final InstanceProvider bannerProvider;

    public final InstanceProvider settingsStoreProvider;

    public final InstanceProvider instantDataProvider;

    public final InstanceProvider identityProvider;

    /**
     * Wraps the gateConfig constructor argument through FixedProvider.ofNullable, so a null
     * gateConfig is accepted here; CacheStoreFactory and DelayFactory read it.
     */
    public final InstanceProvider gateHolder;

    /**
     * Cache store built from sessionProvider2 and gateHolder. The gate, loader builder, queue, ad,
     * event holder and color factories take it as their first input.
     */
    public final InstanceProvider cacheStoreProvider;

    public final InstanceProvider gateProvider;

    public final InstanceProvider valueProvider;

    public final InstanceProvider setProvider;

    public final InstanceProvider mapProvider;

    public final InstanceProvider tagProvider;

    public final InstanceProvider holderProvider;

    public final InstanceProvider dataStoreProvider;

    public final InstanceProvider listenerProvider;

    public final InstanceProvider counterProvider;

    public final InstanceProvider timerStoreProvider;

    public final InstanceProvider resultProvider;

    public final InstanceProvider outputProvider;

    /**
     * Input provider built from the parent's file store and outputProvider. The sink store,
     * client, web request, handler, view, session, metric and font factories read it.
     */
    public final InstanceProvider inputProvider;

    public final InstanceProvider sinkStoreProvider;

    public final InstanceProvider clientProvider;

    public final InstanceProvider serverProvider;

    public final InstanceProvider proxyProvider;

    public final InstanceProvider rulesProvider;

    public final InstanceProvider policyStoreProvider;

    public final InstanceProvider throttleProvider;

    public final InstanceProvider limitProvider;

    public final InstanceProvider quotaProvider;

    public final InstanceProvider retryProvider;

    public final InstanceProvider backoffProvider;

    public final InstanceProvider pollProvider;

    public final InstanceProvider authTokenProvider;

    public final InstanceProvider delayProvider;

    public final InstanceProvider batchProvider;

    public final InstanceProvider dispatchProvider;

    public final InstanceProvider requestFactoryProvider;

    public final InstanceProvider rankProvider;

    public final InstanceProvider pageLoaderProvider;

    public final InstanceProvider levelProvider;

    public final InstanceProvider stepProvider;

    public final InstanceProvider parserProvider;

    public final InstanceProvider laneProvider;

    public final InstanceProvider channelStoreProvider;

    public final InstanceProvider hashProvider;

    public final InstanceProvider keyProvider;

    public final InstanceProvider configProvider;

    public final InstanceProvider labelProvider;

    /**
     * Despite the name, this wraps handleConfig through FixedProvider.ofNullable; HandleFactory is
     * its only consumer.
     */
    public final InstanceProvider contextProvider;

    public final InstanceProvider handleProvider;

    public final InstanceProvider routeProvider;

    public final InstanceProvider filesProvider;

    public final InstanceProvider fileProvider;

    public final InstanceProvider badgeStoreProvider;

    public final InstanceProvider flagStoreProvider;

    public final InstanceProvider chainProvider;

    public final InstanceProvider hookProvider;

    public final InstanceProvider rewardProvider;

    /**
     * Set of the 34 providers added to the plugins builder; RoutingFactory consumes it.
     */
    public final InstanceProvider pluginProvider;

    public final InstanceProvider routingProvider;

    /**
     * Service factory fed by ten inputs, including routingProvider. It is passed on to
     * SequenceFactory and NavigatorFactory.
     */
    public final InstanceProvider serviceHolder;

    public final InstanceProvider sequenceProvider;

    /**
     * Page queue built on sequenceProvider; both ContentFactory and ThemeFactory read it.
     */
    public final InstanceProvider pageQueueProvider;

    public final InstanceProvider contentProvider;

    /**
     * Set of seven providers that JobFactory combines with clock to build the JobRunner returned
     * by getSchedulerProvider.
     */
    public final InstanceProvider handlerSet;

    public final InstanceProvider jobProvider;

    public final InstanceProvider scopeProvider;

    public final InstanceProvider rendererProvider;

    /**
     * Provider of this component itself, made with FixedProvider.of rather than ofNullable because
     * this cannot be null; AppOpenInterstitialFactory receives it.
     */
    public final InstanceProvider selfHolder;

    public final InstanceProvider requestConfigProvider;

    public final InstanceProvider clientInfoProvider;

    public final InstanceProvider appOpenLoaderProvider;

    public final InstanceProvider appOpenInterstitialProvider;

    /**
     * Single-entry map keyed "FirstPartyRendererAppOpenInterstitial"; InterstitialFactory reads
     * it.
     */
    public final InstanceProvider interstitialMapProvider;

    public final InstanceProvider interstitialProvider;

    public final InstanceProvider pageFactoryProvider;

    public final InstanceProvider webRequestProvider;

    public final InstanceProvider loaderFactoryProvider;

    public final InstanceProvider routerProvider;

    public final InstanceProvider observerProvider;

    /**
     * Built from a literal null through FixedProvider.ofNullable and passed to NavigatorFactory.
     */
    public final InstanceProvider lazyProvider;

    public final InstanceProvider timeProvider;

    public final InstanceProvider deviceProvider;

    public final InstanceProvider bridgeProvider;

    public final InstanceProvider jsonProvider;

    public final InstanceProvider requestProvider;

    public final InstanceProvider callProvider;

    /**
     * Single-entry map keyed "Network" that holds callProvider; LoaderFactory reads it.
     */
    public final InstanceProvider channelProvider;

    public final InstanceProvider handlerProvider;

    public final InstanceProvider queueProvider;

    public final InstanceProvider sinkProvider;

    public final InstanceProvider sourceProvider;

    public final InstanceProvider bufferProvider;

    public final InstanceProvider streamProvider;

    public final InstanceProvider pipeProvider;

    public final InstanceProvider filterProvider;

    public final InstanceProvider mapperProvider;

    public final InstanceProvider reducerProvider;

    /**
     * Set of eight providers; WrapperFactory is its only consumer.
     */
    public final InstanceProvider binderProvider;

    public final InstanceProvider wrapperProvider;

    public final InstanceProvider loaderProvider;

    public final InstanceProvider navigatorProvider;

    public final InstanceProvider dataProvider;

    public final InstanceProvider logProvider;

    public final InstanceProvider viewProvider;

    public final InstanceProvider eventProvider;

    public final InstanceProvider listProvider;

    public final InstanceProvider sessionProvider;

    public final InstanceProvider adProvider;

    public final InstanceProvider tokenProvider;

    public final InstanceProvider sizeProvider;

    public final InstanceProvider scaleProvider;

    public final InstanceProvider metricProvider;

    public final InstanceProvider eventHolder;

    public final InstanceProvider menuProvider;

    public final InstanceProvider dialogProvider;

    public final InstanceProvider tabProvider;

    public final InstanceProvider iconProvider;

    public final InstanceProvider fontProvider;

    public final InstanceProvider colorProvider;

    public final InstanceProvider layoutProvider;

    public final InstanceProvider storageProvider;

    public final InstanceProvider gestureProvider;

    public final InstanceProvider uiProvider;

    public final InstanceProvider themeProvider;

    public final InstanceProvider alertProvider;

    public final InstanceProvider toastProvider;

    /**
     * Set of the alert and toast providers; CacheFactory is its only consumer.
     */
    public final InstanceProvider groupProvider;

    public final InstanceProvider cacheProvider;

    public final InstanceProvider badgeProvider2;

    public final InstanceProvider clickProvider;

    public final InstanceProvider frameProvider;

    public final InstanceProvider overlayProvider;

    /**
     * Set holding only the overlay provider; PageFactory is its only consumer.
     */
    public final InstanceProvider pathProvider;

    public final InstanceProvider pageProvider;

    public final InstanceProvider screenProvider;

    public final InstanceProvider timerProvider;

    // Wires up every provider of this component from the parent component and the given modules.
    public ServiceComponent(AppComponent appContext, ClientModule clientModule, IdentityModule identityModule, SinkModule sinkModule, ConsentModule consentModule, ModuleBinding clock, ContextModule rootContext, ExtraModule extraModule, GateConfig gateConfig, HandleConfig handleConfig, ComponentOptions options) {
        // Of the constructor arguments, only appContext, rootContext and clock are kept in fields.
        // Modules such as clientModule, consentModule, identityModule and sinkModule, and the gate
        // and handle configs, are only handed to factories below.
        this.appContext = appContext;
        this.rootContext = rootContext;
        this.clock = clock;
        // The order of the assignments below follows the graph: each factory takes fields assigned
        // on earlier lines. Moving a line above one of its inputs would pass that input before it
        // is set.
        this.cookieStore = new CookieStoreFactory(rootContext);
        // Parent dependencies are fetched through AppComponent's static accessors with appContext
        // each time they are needed, rather than kept in fields here.
        this.networkExecutor = CachedProvider.wrap(new NetworkExecutorFactory(AppComponent.timeSourceProvider(appContext)));
        this.executor = CachedProvider.wrap(ExecutorFactory.create());
        // The scheduler depends on cookieStore and executor, which are both assigned above, plus
        // two parent providers.
        this.scheduler = CachedProvider.wrap(new SchedulerFactory(AppComponent.schedulerConfigProvider(appContext), AppComponent.backgroundExecutorProvider(appContext), this.cookieStore, this.executor));
        // Built without CachedProvider.wrap. It mixes parent providers, the local cookieStore,
        // networkExecutor and scheduler, and fresh DefaultFactory and StaticEntryFactory
        // instances.
        this.webViewProvider = new WebViewFactory(AppComponent.webSettingsProvider(appContext), AppComponent.contextProvider(appContext), AppComponent.uiExecutorProvider(appContext), this.cookieStore, DefaultFactory.create(), StaticEntryFactory.create(), this.networkExecutor, this.scheduler);
        this.sslProvider = new SslFactory(AppComponent.contextProvider(appContext));
        this.pingProvider = CachedProvider.wrap(PingFactory.create());
        // sessionProvider2 needs sslProvider and pingProvider from the two lines above. It is also
        // reused later by CacheStoreFactory and AppOpenLoaderFactory.
        this.sessionProvider2 = CachedProvider.wrap(new SessionStoreFactory(AppComponent.contextProvider(appContext), this.sslProvider, AppComponent.uiExecutorProvider(appContext), SessionOptionsFactory.create(), this.pingProvider));
        this.signalsProvider = CachedProvider.wrap(SignalsFormatFactory.create());
        this.rendererProvider2 = CachedProvider.wrap(RendererFormatFactory.create());
        // The builder argument 2 equals the number of put calls that follow; each map builder in
        // this constructor is sized to its count of put calls.
        ProviderMapBuilder formats = ProviderMapFactory.builder(2);
        formats.put(FormatType.SIGNALS, this.signalsProvider);
        formats.put(FormatType.RENDERER, this.rendererProvider2);
        this.formatProvider = formats.build();
        this.encoderProvider = new EncoderFactory(this.sessionProvider2, this.formatProvider);
        this.decoderProvider = CachedProvider.wrap(new DecoderFactory(DefaultFactory.create(), this.encoderProvider));
        // The two arguments of each ProviderSetFactory.builder here equal the counts of add and
        // addAll calls that follow. Here that is 2 and 0 for two add calls, so keep both numbers
        // in step when changing entries.
        ProviderSetBuilder registries = ProviderSetFactory.builder(2, 0);
        registries.add(PrimaryRegistryFactory.create());
        registries.add(SecondaryRegistryFactory.create());
        this.registryProvider = registries.build();
        this.supplierProvider = CachedProvider.wrap(new SupplierFactory(this.scheduler, this.registryProvider, AppComponent.fileStoreProvider(appContext)));
        // One add call, matching builder(1, 0). The set and pingHandlerProvider feed
        // KeepAliveFactory, whose result feeds ConnectionFactory together with supplierProvider.
        ProviderSetBuilder keepAliveEntries = ProviderSetFactory.builder(1, 0);
        keepAliveEntries.add(KeepAliveEntryFactory.create());
        this.keepAliveSetProvider = keepAliveEntries.build();
        this.pingHandlerProvider = CachedProvider.wrap(new PingHandlerFactory(this.pingProvider));
        this.keepAliveProvider = CachedProvider.wrap(new KeepAliveFactory(this.keepAliveSetProvider, this.pingHandlerProvider));
        this.connectionProvider = CachedProvider.wrap(new ConnectionFactory(this.supplierProvider, DefaultFactory.create(), this.keepAliveProvider));
        // This consent provider is shared by nine factories that each take consentModule, this
        // provider and a new DefaultFactory: network gate, tag, stream, data, event, token, menu,
        // storage and alert.
        this.consentProvider = CachedProvider.wrap(new ConsentFactory(AppComponent.consentStoreProvider(appContext), AppComponent.webSettingsProvider(appContext)));
        this.networkProvider = new NetworkGateFactory(consentModule, this.consentProvider, DefaultFactory.create());
        this.ruleProvider = CachedProvider.wrap(PlatformRuleFactory.create());
        // Start of a chain where each factory takes the one before it: adapter, builder,
        // interceptor, validator, then auth. ruleProvider joins at the validator step.
        this.adapterProvider = new AdapterFactory(AppComponent.contextProvider(appContext));
        this.builderProvider = new BuilderFactory(this.adapterProvider, AppComponent.serializerProvider(appContext));
        this.interceptorProvider = new InterceptorFactory(this.builderProvider, AppComponent.preferencesProvider(appContext));
        this.validatorProvider = new ValidatorFactory(this.ruleProvider, this.interceptorProvider);
        this.authProvider = CachedProvider.wrap(new AuthFactory(this.validatorProvider, DefaultFactory.create()));
        // Two add and two addAll calls match builder(2, 2). decoderProvider and networkProvider go
        // in through addAll, while connectionProvider and authProvider go in through add.
        ProviderSetBuilder events = ProviderSetFactory.builder(2, 2);
        events.addAll(this.decoderProvider);
        events.add(this.connectionProvider);
        events.addAll(this.networkProvider);
        events.add(this.authProvider);
        this.eventsProvider = events.build();
        this.sdkProvider = new SdkFactory(this.eventsProvider);
        this.trackerProvider = CachedProvider.wrap(new TrackerFactory(DefaultFactory.create(), AppComponent.metricsProvider(appContext), this.sdkProvider));
        this.measurementProvider = new MeasurementFactory(AppComponent.measurementStoreProvider(appContext));
        // One put, matching builder(1). The string key "setAppMeasurementNPA" maps to
        // measurementProvider, which wraps the parent's measurement store.
        ProviderMapBuilder flags = ProviderMapFactory.builder(1);
        flags.put("setAppMeasurementNPA", this.measurementProvider);
        this.flagProvider = flags.build();
        this.settingsProvider = CachedProvider.wrap(new SettingsFactory(rootContext, AppComponent.contextProvider(appContext)));
        this.cookieProvider2 = new CookieSettingFactory(this.settingsProvider);
        this.renderProvider2 = new RenderSettingFactory(AppComponent.renderSettingsProvider(appContext));
        this.optOutProvider2 = CachedProvider.wrap(new OptOutSettingFactory(AppComponent.preferencesProvider(appContext)));
        this.verticalProvider2 = new VerticalSettingFactory(AppComponent.preferencesProvider(appContext));
        this.consentConfigProvider2 = new ConsentConfigSettingFactory(AppComponent.contextProvider(appContext));
        this.gestureConfigProvider2 = new GestureSettingFactory(AppComponent.debugSettingsProvider(appContext));
        this.testModeProvider2 = new TestModeSettingFactory(AppComponent.debugSettingsProvider(appContext));
        this.policyProvider2 = new PolicySettingFactory(AppComponent.debugSettingsProvider(appContext));
        // Eight put calls match builder(8). Only the opt-out setting is wrapped in
        // CachedProvider.wrap; the other seven factories are stored as built.
        ProviderMapBuilder settings = ProviderMapFactory.builder(8);
        settings.put("setCookie", this.cookieProvider2);
        settings.put("setRenderInBrowser", this.renderProvider2);
        settings.put("contentUrlOptedOutSetting", this.optOutProvider2);
        settings.put("contentVerticalOptedOutSetting", this.verticalProvider2);
        settings.put("setAppMeasurementConsentConfig", this.consentConfigProvider2);
        settings.put("setInspectorGesture", this.gestureConfigProvider2);
        settings.put("setTestMode", this.testModeProvider2);
        settings.put("setPolicyViolations", this.policyProvider2);
        this.settingsListProvider2 = settings.build();
        this.modeProvider2 = new ModeFactory(this.flagProvider, this.settingsListProvider2);
        // bridgeConfigProvider2 and bannerProvider feed SettingsStoreFactory on the next lines,
        // together with clock, the file store and the credential provider.
        this.bridgeConfigProvider2 = new BridgeConfigFactory(AppComponent.bridgeHostProvider(appContext), AppComponent.bridgeTypeProvider(appContext), AppComponent.packageInfoProvider(appContext), AppComponent.deviceIdProvider(appContext));
        this.bannerProvider = CachedProvider.wrap(BannerFactory.create());
        this.settingsStoreProvider = CachedProvider.wrap(new SettingsStoreFactory(clock, AppComponent.fileStoreProvider(appContext), this.bridgeConfigProvider2, this.bannerProvider, AppComponent.credentialProvider(appContext)));
        this.instantDataProvider = CachedProvider.wrap(new InstantDataFactory(AppComponent.contextProvider(appContext), AppComponent.backgroundExecutorProvider(appContext)));
        this.identityProvider = new IdentityFactory(identityModule, this.instantDataProvider);
        // gateHolder must exist before CacheStoreFactory reads it on the next line; DelayFactory
        // reads it again later.
        this.gateHolder = FixedProvider.ofNullable(gateConfig);
        this.cacheStoreProvider = CachedProvider.wrap(new CacheStoreFactory(this.sessionProvider2, this.gateHolder));
        this.gateProvider = CachedProvider.wrap(new GateFactory(this.cacheStoreProvider, DefaultFactory.create()));
        // valueProvider and setProvider feed MapValueFactory here, and later feed BufferFactory
        // and LayoutFactory in the same argument order.
        this.valueProvider = CachedProvider.wrap(new ValueFactory(this.scheduler, AppComponent.schedulerConfigProvider(appContext)));
        this.setProvider = CachedProvider.wrap(new SetValueFactory(this.pingHandlerProvider, AppComponent.deviceIdProvider(appContext), AppComponent.backgroundExecutorProvider(appContext)));
        this.mapProvider = CachedProvider.wrap(new MapValueFactory(this.valueProvider, DefaultFactory.create(), this.setProvider));
        this.tagProvider = new TagFactory(consentModule, this.consentProvider, DefaultFactory.create());
        this.holderProvider = new HolderFactory(clock);
        // dataStoreProvider is read by ListenerFactory here and by FilterFactory later.
        // createDataStoreClient resolves it directly.
        this.dataStoreProvider = CachedProvider.wrap(new DataStoreFactory(AppComponent.debugSettingsProvider(appContext), this.cookieStore));
        this.listenerProvider = new ListenerFactory(this.dataStoreProvider, DefaultFactory.create());
        // counterProvider and settingsProvider combine into the timer store, and counter and timer
        // store combine again into AuthTokenFactory further down.
        this.counterProvider = new CounterFactory(this.settingsProvider);
        this.timerStoreProvider = CachedProvider.wrap(new TimerStoreFactory(this.settingsProvider, this.counterProvider));
        this.resultProvider = CachedProvider.wrap(new ResultFactory(this.trackerProvider, this.settingsProvider));
        // The output provider must exist before InputFactory, which wraps it with the file store.
        // The sink store then builds on the input provider.
        this.outputProvider = CachedProvider.wrap(new OutputFactory(AppComponent.fileStoreProvider(appContext), AppComponent.backgroundExecutorProvider(appContext), this.cookieStore));
        this.inputProvider = CachedProvider.wrap(new InputFactory(AppComponent.fileStoreProvider(appContext), this.outputProvider));
        this.sinkStoreProvider = new SinkStoreFactory(rootContext, this.inputProvider);
        this.clientProvider = new ClientFactory(this.sinkStoreProvider, AppComponent.onlineStateProvider(appContext), this.inputProvider, this.instantDataProvider, this.cookieStore, this.scheduler);
        this.serverProvider = new ServerFactory(AppComponent.connectivityProvider(appContext), this.cookieStore, AppComponent.contextProvider(appContext), AppComponent.displayProvider(appContext));
        this.proxyProvider = new ProxyFactory(AppComponent.fileStoreProvider(appContext), this.cookieStore);
        // One add call, matching builder(1, 0). The same rulesProvider set is shared by
        // PolicyStoreFactory and QuotaFactory.
        ProviderSetBuilder rules = ProviderSetFactory.builder(1, 0);
        rules.add(StaticEntryFactory.create());
        this.rulesProvider = rules.build();
        this.policyStoreProvider = new PolicyStoreFactory(DefaultFactory.create(), AppComponent.contextProvider(appContext), this.rulesProvider);
        this.throttleProvider = new ThrottleFactory(DefaultFactory.create(), AppComponent.mediaProvider(appContext), AppComponent.audioProvider(appContext), AppComponent.batteryProvider(appContext));
        this.limitProvider = new LimitFactory(this.settingsProvider, DefaultFactory.create());
        this.quotaProvider = new QuotaFactory(this.rulesProvider);
        // retryProvider is not added to the plugin set itself; it reaches that set only through
        // BackoffFactory.
        this.retryProvider = new RetryFactory(rootContext);
        this.backoffProvider = new BackoffFactory(DefaultFactory.create(), this.retryProvider);
        this.pollProvider = new PollFactory(AppComponent.contextProvider(appContext), DefaultFactory.create());
        this.authTokenProvider = new AuthTokenFactory(this.counterProvider, this.timerStoreProvider);
        this.delayProvider = new DelayFactory(this.gateHolder);
        this.batchProvider = new BatchFactory(DefaultFactory.create(), this.cookieStore, AppComponent.uiExecutorProvider(appContext), AppComponent.backgroundExecutorProvider(appContext));
        this.dispatchProvider = new DispatchFactory(DefaultFactory.create(), AppComponent.contextProvider(appContext));
        this.requestFactoryProvider = CachedProvider.wrap(new RequestBuilderFactory(AppComponent.processInfoProvider(appContext), AppComponent.contextProvider(appContext), DefaultFactory.create()));
        this.rankProvider = new RankFactory(this.requestFactoryProvider, DefaultFactory.create());
        this.pageLoaderProvider = new PageLoaderFactory(DefaultFactory.create(), AppComponent.contextProvider(appContext), AppComponent.uiExecutorProvider(appContext));
        this.levelProvider = new LevelFactory(DefaultFactory.create(), AppComponent.contextProvider(appContext));
        this.stepProvider = new StepFactory(DefaultFactory.create());
        this.parserProvider = new ParserFactory(AppComponent.tracingProvider(appContext), DefaultFactory.create(), AppComponent.contextProvider(appContext));
        this.laneProvider = new LaneFactory(DefaultFactory.create());
        this.channelStoreProvider = new ChannelStoreFactory(DefaultFactory.create(), AppComponent.renderSettingsProvider(appContext));
        this.hashProvider = new HashFactory(DefaultFactory.create(), AppComponent.displayProvider(appContext));
        this.keyProvider = CachedProvider.wrap(new KeyFactory(AppComponent.mediaProvider(appContext)));
        this.configProvider = new ConfigFactory(DefaultFactory.create(), AppComponent.metricsProvider(appContext), StaticEntryFactory.create(), AppComponent.adIdProvider(appContext), this.settingsProvider, this.cookieStore, this.keyProvider, AppComponent.mediaProvider(appContext));
        this.labelProvider = new LabelFactory(DefaultFactory.create(), AppComponent.contextProvider(appContext));
        // Built here, just before HandleFactory, which is its only reader.
        this.contextProvider = FixedProvider.ofNullable(handleConfig);
        this.handleProvider = new HandleFactory(this.contextProvider);
        this.routeProvider = new RouteFactory(this.pingProvider, this.executor);
        this.filesProvider = new FilesFactory(DefaultFactory.create(), AppComponent.buildInfoProvider(appContext), this.cookieStore, StaticEntryFactory.create());
        this.fileProvider = new FileFactory(DefaultFactory.create(), AppComponent.debugSettingsProvider(appContext));
        this.badgeStoreProvider = new BadgeStoreFactory(DefaultFactory.create(), AppComponent.metricsProvider(appContext), StaticEntryFactory.create(), this.settingsProvider, this.cookieStore, AppComponent.webSettingsProvider(appContext));
        this.flagStoreProvider = new FlagStoreFactory(DefaultFactory.create(), this.cookieStore);
        this.chainProvider = new ChainFactory(AppComponent.contextProvider(appContext), AppComponent.displayProvider(appContext), AppComponent.metricsProvider(appContext), DefaultFactory.create());
        this.hookProvider = new HookFactory(DefaultFactory.create(), this.cookieStore, AppComponent.startupProvider(appContext));
        this.rewardProvider = new RewardFactory(AppComponent.contextProvider(appContext));
        // Thirty-four add calls match builder(34, 0). Thirty-two entries are fields assigned just
        // above, and two, connectivityProvider and sensorProvider, come straight from
        // AppComponent.
        ProviderSetBuilder plugins = ProviderSetFactory.builder(34, 0);
        plugins.add(this.clientProvider);
        plugins.add(this.serverProvider);
        plugins.add(this.proxyProvider);
        plugins.add(this.policyStoreProvider);
        plugins.add(this.throttleProvider);
        plugins.add(this.limitProvider);
        plugins.add(this.quotaProvider);
        plugins.add(this.backoffProvider);
        plugins.add(this.pollProvider);
        plugins.add(this.authTokenProvider);
        plugins.add(this.delayProvider);
        plugins.add(this.batchProvider);
        plugins.add(this.dispatchProvider);
        plugins.add(this.rankProvider);
        plugins.add(this.pageLoaderProvider);
        plugins.add(AppComponent.connectivityProvider(appContext));
        plugins.add(this.levelProvider);
        plugins.add(AppComponent.sensorProvider(appContext));
        plugins.add(this.stepProvider);
        plugins.add(this.parserProvider);
        plugins.add(this.laneProvider);
        plugins.add(this.channelStoreProvider);
        plugins.add(this.hashProvider);
        plugins.add(this.configProvider);
        plugins.add(this.labelProvider);
        plugins.add(this.handleProvider);
        plugins.add(this.routeProvider);
        plugins.add(this.filesProvider);
        plugins.add(this.fileProvider);
        plugins.add(this.badgeStoreProvider);
        plugins.add(this.flagStoreProvider);
        plugins.add(this.chainProvider);
        plugins.add(this.hookProvider);
        plugins.add(this.rewardProvider);
        this.pluginProvider = plugins.build();
        // Routing takes the finished plugin set, so every plugin provider has to be assigned
        // before this line.
        this.routingProvider = new RoutingFactory(AppComponent.contextProvider(appContext), DefaultFactory.create(), this.pluginProvider, this.networkExecutor, AppComponent.packageInfoProvider(appContext));
        // ServiceFactory draws on providers from across the constructor: tracker, counter, ssl,
        // timer store, result, ping and routing, plus three parent providers and fresh
        // RoutingOptionsFactory output.
        this.serviceHolder = new ServiceFactory(this.trackerProvider, AppComponent.uiExecutorProvider(appContext), this.counterProvider, this.sslProvider, RoutingOptionsFactory.create(), this.timerStoreProvider, this.resultProvider, AppComponent.preferencesProvider(appContext), this.pingProvider, this.routingProvider);
        // Sequence, page queue and content form a chain. contentProvider then joins the handler
        // set, while pageQueueProvider also feeds ThemeFactory near the end.
        this.sequenceProvider = new SequenceFactory(AppComponent.contextProvider(appContext), this.serviceHolder, this.ruleProvider, this.builderProvider, AppComponent.preferencesProvider(appContext));
        this.pageQueueProvider = CachedProvider.wrap(new PageQueueFactory(this.sequenceProvider, AppComponent.preferencesProvider(appContext)));
        this.contentProvider = CachedProvider.wrap(new ContentFactory(this.pageQueueProvider, DefaultFactory.create()));
        // Five add calls and two addAll calls match builder(5, 2); tagProvider and holderProvider
        // are the two added through addAll.
        ProviderSetBuilder handlers = ProviderSetFactory.builder(5, 2);
        handlers.add(this.identityProvider);
        handlers.add(this.gateProvider);
        handlers.add(this.mapProvider);
        handlers.addAll(this.tagProvider);
        handlers.addAll(this.holderProvider);
        handlers.add(this.listenerProvider);
        handlers.add(this.contentProvider);
        this.handlerSet = handlers.build();
        // jobProvider is the provider resolved by getSchedulerProvider.
        this.jobProvider = CachedProvider.wrap(new JobFactory(clock, this.handlerSet));
        this.scopeProvider = new ScopeFactory(rootContext);
        // The renderer combines the settings store, sink store, scope and several parent
        // providers; PageBuilderFactory reads it.
        this.rendererProvider = CachedProvider.wrap(new RendererFactory(this.settingsStoreProvider, AppComponent.uiExecutorProvider(appContext), this.sinkStoreProvider, AppComponent.onlineStateProvider(appContext), this.settingsProvider, this.scopeProvider, AppComponent.fileStoreProvider(appContext), AppComponent.processInfoProvider(appContext)));
        // Assigned after most providers but needs nothing from them, since it only wraps this.
        this.selfHolder = FixedProvider.of(this);
        this.requestConfigProvider = CachedProvider.wrap(new RequestConfigFactory(AppComponent.contextProvider(appContext), AppComponent.metricsProvider(appContext), AppComponent.requestOptionsProvider(appContext), this.networkExecutor));
        this.clientInfoProvider = new ClientInfoFactory(AppComponent.clientInfoSourceProvider(appContext));
        // The app open loader reads requestConfigProvider and clientInfoProvider from the two
        // lines above, plus sessionProvider2 and settingsProvider from earlier.
        this.appOpenLoaderProvider = CachedProvider.wrap(new AppOpenLoaderFactory(AppOpenOptionsFactory.create(), this.settingsProvider, AppComponent.processInfoProvider(appContext), this.requestConfigProvider, AppComponent.uiExecutorProvider(appContext), AppComponent.appOpenConfigProvider(appContext), this.sessionProvider2, this.clientInfoProvider));
        this.appOpenInterstitialProvider = new AppOpenInterstitialFactory(this.selfHolder, this.settingsProvider, AppComponent.versionProvider(appContext), this.appOpenLoaderProvider, this.cookieStore, AppComponent.uiExecutorProvider(appContext), AppOpenDefaultsFactory.create());
        // One put, matching builder(1). The interstitial map is read only by InterstitialFactory,
        // whose result reaches PageBuilderFactory.
        ProviderMapBuilder interstitials = ProviderMapFactory.builder(1);
        interstitials.put("FirstPartyRendererAppOpenInterstitial", this.appOpenInterstitialProvider);
        this.interstitialMapProvider = interstitials.build();
        this.interstitialProvider = CachedProvider.wrap(new InterstitialFactory(this.interstitialMapProvider));
        // PageBuilderFactory gathers eleven inputs, including jobProvider, rendererProvider and
        // interstitialProvider, so it has to follow all three; NavigatorFactory then reads it.
        this.pageFactoryProvider = new PageBuilderFactory(AppComponent.contextProvider(appContext), this.trackerProvider, this.settingsStoreProvider, this.jobProvider, this.rendererProvider, AppComponent.credentialProvider(appContext), this.interstitialProvider, DefaultFactory.create(), AppComponent.metricsProvider(appContext), this.bannerProvider, this.networkExecutor);
        this.webRequestProvider = new WebRequestFactory(clientModule, this.inputProvider);
        this.loaderFactoryProvider = CachedProvider.wrap(new LoaderBuilderFactory(this.cacheStoreProvider, DefaultFactory.create()));
        // Two add calls match builder(2, 0). The resulting set is the only input of
        // ObserverFactory.
        ProviderSetBuilder routes = ProviderSetFactory.builder(2, 0);
        routes.add(this.webRequestProvider);
        routes.add(this.loaderFactoryProvider);
        this.routerProvider = routes.build();
        this.observerProvider = CachedProvider.wrap(new ObserverFactory(this.routerProvider));
        this.lazyProvider = FixedProvider.ofNullable(null);
        // timeProvider and deviceProvider feed BridgeFactory. deviceProvider is reused by
        // RequestFactory, whose result feeds CallFactory and then the "Network" channel map.
        this.timeProvider = new TimeFactory(AppComponent.contextProvider(appContext));
        this.deviceProvider = new DeviceFactory(AppComponent.contextProvider(appContext), AppComponent.versionProvider(appContext), DefaultFactory.create(), DeviceOptionsFactory.create(), AppComponent.measurementManagerProvider(appContext), AppComponent.localeProvider(appContext), AppComponent.networkInfoProvider(appContext), DeviceDefaultsFactory.create(), AppComponent.timeSourceProvider(appContext));
        this.bridgeProvider = new BridgeFactory(DefaultFactory.create(), this.timeProvider, this.deviceProvider);
        this.jsonProvider = new JsonFactory(this.settingsProvider);
        this.requestProvider = new RequestFactory(RequestDefaultsFactory.create(), DefaultFactory.create(), this.jsonProvider, this.deviceProvider);
        this.callProvider = new CallFactory(AppComponent.contextProvider(appContext), this.cookieStore, this.requestProvider, DefaultFactory.create(), AppComponent.metricsProvider(appContext), this.ruleProvider, this.networkExecutor);
        // Uses ValueMapFactory rather than ProviderMapFactory, with one put matching builder(1).
        ValueMapBuilder channels = ValueMapFactory.builder(1);
        channels.put("Network", this.callProvider);
        this.channelProvider = channels.build();
        this.handlerProvider = new HandlerFactory(clientModule, this.inputProvider);
        this.queueProvider = CachedProvider.wrap(new QueueFactory(this.cacheStoreProvider, DefaultFactory.create()));
        this.sinkProvider = CachedProvider.wrap(new SinkFactory(AppComponent.contextProvider(appContext), this.cookieStore, AppComponent.uiExecutorProvider(appContext), AppComponent.preferencesProvider(appContext), AppComponent.audioProvider(appContext), AppComponent.timeSourceProvider(appContext)));
        this.sourceProvider = CachedProvider.wrap(new SourceFactory(sinkModule, this.sinkProvider));
        this.bufferProvider = CachedProvider.wrap(new BufferFactory(this.valueProvider, DefaultFactory.create(), this.setProvider));
        this.streamProvider = new StreamFactory(consentModule, this.consentProvider, DefaultFactory.create());
        this.pipeProvider = new PipeFactory(clock);
        this.filterProvider = new FilterFactory(this.dataStoreProvider, DefaultFactory.create());
        this.mapperProvider = new MapperFactory(AppComponent.contextProvider(appContext), AppComponent.tracingProvider(appContext));
        this.reducerProvider = CachedProvider.wrap(new ReducerFactory(this.mapperProvider, DefaultFactory.create()));
        // Six add calls and two addAll calls match builder(6, 2); streamProvider and pipeProvider
        // are the two added through addAll.
        ProviderSetBuilder binders = ProviderSetFactory.builder(6, 2);
        binders.add(this.handlerProvider);
        binders.add(this.queueProvider);
        binders.add(this.sourceProvider);
        binders.add(this.bufferProvider);
        binders.addAll(this.streamProvider);
        binders.addAll(this.pipeProvider);
        binders.add(this.filterProvider);
        binders.add(this.reducerProvider);
        this.binderProvider = binders.build();
        // The wrapper wraps the binder set, and the loader combines it with the channel map;
        // NavigatorFactory then reads loaderProvider.
        this.wrapperProvider = new WrapperFactory(this.binderProvider);
        this.loaderProvider = new LoaderFactory(this.channelProvider, DefaultFactory.create(), this.wrapperProvider);
        // The navigator takes twelve inputs and is the last provider that draws on the earlier
        // graph; getRootProvider resolves it.
        this.navigatorProvider = CachedProvider.wrap(new NavigatorFactory(this.webViewProvider, this.cookieStore, this.trackerProvider, this.modeProvider2, this.pageFactoryProvider, this.observerProvider, this.lazyProvider, this.bridgeProvider, this.serviceHolder, DefaultFactory.create(), this.loaderProvider, this.bannerProvider));
        // From here to the end, no provider feeds another factory, except that alert and toast go
        // into groupProvider and overlay goes into pathProvider. The rest reach other code only
        // through the static accessors.
        this.dataProvider = new DataFactory(consentModule, this.consentProvider, DefaultFactory.create());
        this.logProvider = new LogFactory(clock);
        this.viewProvider = new ViewFactory(clientModule, this.inputProvider);
        this.eventProvider = new EventFactory(consentModule, this.consentProvider, DefaultFactory.create());
        this.listProvider = new ListFactory(clock);
        this.sessionProvider = new SessionFactory(clientModule, this.inputProvider);
        this.adProvider = CachedProvider.wrap(new AdFactory(this.cacheStoreProvider, DefaultFactory.create()));
        this.tokenProvider = new TokenFactory(consentModule, this.consentProvider, DefaultFactory.create());
        this.sizeProvider = new SizeFactory(clock);
        this.scaleProvider = new ScaleFactory(clock);
        this.metricProvider = new MetricFactory(clientModule, this.inputProvider);
        this.eventHolder = CachedProvider.wrap(new EventHolderFactory(this.cacheStoreProvider, DefaultFactory.create()));
        this.menuProvider = new MenuFactory(consentModule, this.consentProvider, DefaultFactory.create());
        this.dialogProvider = new DialogFactory(clock);
        this.tabProvider = new TabFactory(clock);
        this.iconProvider = new IconFactory(clock);
        this.fontProvider = CachedProvider.wrap(new FontFactory(clientModule, this.inputProvider));
        this.colorProvider = CachedProvider.wrap(new ColorFactory(this.cacheStoreProvider, DefaultFactory.create()));
        this.layoutProvider = CachedProvider.wrap(new LayoutFactory(this.valueProvider, DefaultFactory.create(), this.setProvider));
        this.storageProvider = new StorageFactory(consentModule, this.consentProvider, DefaultFactory.create());
        this.gestureProvider = new GestureFactory(clock);
        this.uiProvider = new UiFactory(clock);
        this.themeProvider = CachedProvider.wrap(new ThemeFactory(this.pageQueueProvider, DefaultFactory.create()));
        this.alertProvider = new AlertFactory(consentModule, this.consentProvider, DefaultFactory.create());
        this.toastProvider = new ToastFactory(clock);
        // Zero add calls and two addAll calls match builder(0, 2).
        ProviderSetBuilder groups = ProviderSetFactory.builder(0, 2);
        groups.addAll(this.alertProvider);
        groups.addAll(this.toastProvider);
        this.groupProvider = groups.build();
        this.cacheProvider = CachedProvider.wrap(new CacheFactory(this.groupProvider));
        this.badgeProvider2 = new BadgeFactory(clock);
        this.clickProvider = new ClickFactory(clock);
        this.frameProvider = new FrameFactory(clock);
        this.overlayProvider = new OverlayFactory(clock);
        // Zero add calls and one addAll call match builder(0, 1).
        ProviderSetBuilder paths = ProviderSetFactory.builder(0, 1);
        paths.addAll(this.overlayProvider);
        this.pathProvider = paths.build();
        this.pageProvider = CachedProvider.wrap(new PageFactory(this.pathProvider));
        this.screenProvider = new ScreenFactory(clock);
        this.timerProvider = new TimerFactory(clock);
    }

    /**
     * Calls get() on dataStoreProvider at once, unlike the accessors below, and pairs the
     * DataStore with the background TaskRunner from SharedRunners. Checks.notNull is applied to
     * the runner before the pair goes into a new DataStoreClient, which is built on each call.
     */
    public static DataStoreClient createDataStoreClient(ServiceComponent component) {
        DataStore dataStore = (DataStore) component.dataStoreProvider.get();
        TaskRunner runner = SharedRunners.background;
        Checks.notNull(runner);
        return new DataStoreClient(dataStore, runner);
    }

    /**
     * This and the accessors after it return the provider fields unresolved, without calling
     * get(), so the caller chooses when to resolve an instance.
     */
    public static InstanceProvider getPageProvider(ServiceComponent component) {
        return component.pageProvider;
    }

    public static InstanceProvider getBannerProvider(ServiceComponent component) {
        return component.bannerProvider;
    }

    public static InstanceProvider getCacheProvider(ServiceComponent component) {
        return component.cacheProvider;
    }

    public static InstanceProvider getEventProvider(ServiceComponent component) {
        return component.eventProvider;
    }

    public static InstanceProvider getDataProvider(ServiceComponent component) {
        return component.dataProvider;
    }

    public static InstanceProvider getStorageProvider(ServiceComponent component) {
        return component.storageProvider;
    }

    public static InstanceProvider getMenuProvider(ServiceComponent component) {
        return component.menuProvider;
    }

    public static InstanceProvider getTokenProvider(ServiceComponent component) {
        return component.tokenProvider;
    }

    public static InstanceProvider getMetricProvider(ServiceComponent component) {
        return component.metricProvider;
    }

    public static InstanceProvider getViewProvider(ServiceComponent component) {
        return component.viewProvider;
    }

    public static InstanceProvider getSessionProvider(ServiceComponent component) {
        return component.sessionProvider;
    }

    public static InstanceProvider getFontProvider(ServiceComponent component) {
        return component.fontProvider;
    }

    public static InstanceProvider getNetworkExecutor(ServiceComponent component) {
        return component.networkExecutor;
    }

    public static InstanceProvider getRequestConfigProvider(ServiceComponent component) {
        return component.requestConfigProvider;
    }

    public static InstanceProvider getLogProvider(ServiceComponent component) {
        return component.logProvider;
    }

    public static InstanceProvider getUiProvider(ServiceComponent component) {
        return component.uiProvider;
    }

    public static InstanceProvider getBadgeProvider2(ServiceComponent component) {
        return component.badgeProvider2;
    }

    public static InstanceProvider getTimerProvider(ServiceComponent component) {
        return component.timerProvider;
    }

    public static InstanceProvider getEventHolder(ServiceComponent component) {
        return component.eventHolder;
    }

    public static InstanceProvider getAdProvider(ServiceComponent component) {
        return component.adProvider;
    }

    public static InstanceProvider getColorProvider(ServiceComponent component) {
        return component.colorProvider;
    }

    public static InstanceProvider getSettingsProvider(ServiceComponent component) {
        return component.settingsProvider;
    }

    public static InstanceProvider getLayoutProvider(ServiceComponent component) {
        return component.layoutProvider;
    }

    public static InstanceProvider getDialogProvider(ServiceComponent component) {
        return component.dialogProvider;
    }

    public static InstanceProvider getFrameProvider(ServiceComponent component) {
        return component.frameProvider;
    }

    public static InstanceProvider getSizeProvider(ServiceComponent component) {
        return component.sizeProvider;
    }

    public static InstanceProvider getListProvider(ServiceComponent component) {
        return component.listProvider;
    }

    public static InstanceProvider getGestureProvider(ServiceComponent component) {
        return component.gestureProvider;
    }

    public static InstanceProvider getScaleProvider(ServiceComponent component) {
        return component.scaleProvider;
    }

    public static InstanceProvider getIconProvider(ServiceComponent component) {
        return component.iconProvider;
    }

    public static InstanceProvider getThemeProvider(ServiceComponent component) {
        return component.themeProvider;
    }

    public static InstanceProvider getScreenProvider(ServiceComponent component) {
        return component.screenProvider;
    }

    public static InstanceProvider getTabProvider(ServiceComponent component) {
        return component.tabProvider;
    }

    public static InstanceProvider getPingProvider(ServiceComponent component) {
        return component.pingProvider;
    }

    public static InstanceProvider getCookieStore(ServiceComponent component) {
        return component.cookieStore;
    }

    public static InstanceProvider getClickProvider(ServiceComponent component) {
        return component.clickProvider;
    }

    public static InstanceProvider getRendererProvider(ServiceComponent component) {
        return component.rendererProvider;
    }

    /**
     * Returns the ModuleBinding itself rather than a clock; getApplicationClock is the method that
     * calls provideClock on it.
     */
    public static ModuleBinding getClock(ServiceComponent component) {
        return component.clock;
    }

    /**
     * Resolves navigatorProvider on each call and casts the result. A result that is not a
     * Navigator would throw ClassCastException here.
     */
    @Override
    public final Navigator getRootProvider() {
        return (Navigator) navigatorProvider.get();
    }

    /**
     * Resolves jobProvider, which was built from clock and handlerSet, and casts the result to
     * JobRunner.
     */
    @Override
    public final JobRunner getSchedulerProvider() {
        return (JobRunner) jobProvider.get();
    }

    /**
     * Builds a new SessionComponent on every call from appContext, this component through self,
     * the three caller arguments and null as the last argument. This class keeps no reference to
     * the returned session.
     */
    @Override
    public final Session newSession(SessionRequest request, SessionConfig config, SessionListener listener) {
        return new SessionComponent(appContext, self, request, config, listener, null);
    }

    /**
     * Delegates to clock.provideClock() on each call; nothing here stores the returned
     * ApplicationClock.
     */
    @Override
    public final ApplicationClock getApplicationClock() {
        return clock.provideClock();
    }

    /**
     * Despite the method name, this returns the NetworkExecutor resolved from networkExecutor.
     */
    @Override
    public final NetworkExecutor getPrefsProvider() {
        return (NetworkExecutor) networkExecutor.get();
    }

    /**
     * Calls CookieStoreFactory.provide with rootContext on each call instead of going through the
     * cookieStore provider field.
     */
    @Override
    public final HostContext getHostContext() {
        return CookieStoreFactory.provide(rootContext);
    }
}
