package unnamed;

/**
 * Component that wires its providers once in the constructor and exposes them
 * through static accessors and the {@link BaseComponent} methods.
 */
public final class AppComponent3 extends BaseComponent {
    /**
     * The field initializer sets this before the constructor body runs, so it already refers to
     * this component while the providers below are being wired. createSession passes it on.
     */
    public final AppComponent3 self = this;
    public final AppModule dependencies;
    public final AppContext appContext;
    public final ModuleBinding context;
    public final Provider contextHolder;
    public final Provider wrapper;
    public final Provider configSource;
    public final Provider dispatcherProvider;
    public final Provider schedulerProvider;
    public final Provider sessionFactory;
    public final Provider cacheKeyProvider;
    public final Provider cacheHelper;
    public final Provider clockProvider;
    public final Provider cacheStore;
    public final Provider signalsProvider;
    public final Provider rendererProvider;
    public final Provider rendererMap;
    public final Provider renderFactory;
    public final Provider rendererLoader;
    public final Provider rendererList;
    public final Provider rendererRegistry;
    public final Provider loaderList;
    public final Provider loaderProvider;
    public final Provider loaderSource;
    public final Provider loaderFactory;
    public final Provider adLoaderProvider;
    public final Provider adStore;
    public final Provider inputProvider;
    public final Provider timerProvider;
    public final Provider timerSource;
    public final Provider tickerProvider;
    public final Provider tickerFactory;
    public final Provider tickerHolder;
    public final Provider busHandlers;
    public final Provider busAdapter;
    public final Provider busProvider;
    public final Provider measurementFlag;
    public final Provider measurementMap;
    public final Provider networkProvider;
    public final Provider cookieHandler;
    public final Provider renderInBrowserHandler;
    public final Provider optOutHandler;
    public final Provider verticalOptOutHandler;
    public final Provider consentHandler;
    public final Provider inspectorHandler;
    public final Provider testModeHandler;
    public final Provider violationHandler;
    public final Provider handlerMap;
    public final Provider bridgeHandler;
    public final Provider mediaRegistry;
    public final Provider mediaProvider;
    public final Provider bannerLoader;
    public final Provider appStateProvider;
    public final Provider appStateHolder;
    public final Provider gateInput;
    public final Provider dataSource;
    public final Provider dataHolder;
    public final Provider stateSource;
    public final Provider stateProvider;
    public final Provider stateFactory;
    public final Provider stateHolder;
    public final Provider eventBridge;
    public final Provider pageFactory;
    public final Provider pageHolder;
    public final Provider pageSource;
    public final Provider pageCache;
    public final Provider pageStore;
    public final Provider pageBridge;
    public final Provider pageLoader;
    public final Provider pageLoaderHolder;
    public final Provider navigator;
    public final Provider historyProvider;
    public final Provider historyHolder;
    public final Provider historyList;
    public final Provider historyFactory;
    public final Provider historyStore;
    public final Provider historyLoader;
    public final Provider historyCache;
    public final Provider appInfoProvider;
    public final Provider appInfo;
    public final Provider appInfoHolder;
    public final Provider appInfoSource;
    public final Provider deviceProvider;
    public final Provider deviceInfo;
    public final Provider deviceHolder;
    public final Provider deviceStore;
    public final Provider deviceCache;
    public final Provider devicePolicy;
    public final Provider localeProvider;
    public final Provider localeHolder;
    public final Provider localeStore;
    public final Provider localeSource;
    public final Provider localeFactory;
    public final Provider localeLoader;
    public final Provider timeProvider;
    public final Provider timeHolder;
    public final Provider timeSource;
    public final Provider timeInput;
    public final Provider zoneProvider;
    public final Provider zoneHolder;
    public final Provider zoneStore;
    public final Provider zoneSource;
    public final Provider zoneFactory;
    public final Provider zoneCache;
    public final Provider zoneLoader;
    public final Provider zoneState;
    public final Provider zoneHolderState;
    public final Provider zoneList;
    public final Provider sessionProvider;
    public final Provider sessionStore;
    public final Provider sessionHolder;
    public final Provider sessionLoader;
    public final Provider sessionSource;
    public final Provider sessionList;
    public final Provider sessionBridge;
    public final Provider routeProvider;
    public final Provider routeLoader;
    public final Provider selfProvider;
    public final Provider routeFactory;
    public final Provider routeHolder;
    public final Provider routeSource;
    public final Provider routeStore;
    public final Provider routeRenderer;
    public final Provider routeCache;
    public final Provider routeState;
    public final Provider rtbRenderer;
    public final Provider rendererSource;
    public final Provider rendererHolder;
    public final Provider firstPartyLoader;
    public final Provider firstPartyRenderer;
    public final Provider recursiveInput;
    public final Provider recursiveHolder;
    public final Provider recursiveRenderer;
    public final Provider rendererMap2;
    public final Provider rendererProvider3;
    public final Provider adRequester;
    public final Provider adSource;
    public final Provider adHolder;
    public final Provider adList;
    public final Provider adMapper;
    public final Provider adNull;
    public final Provider adFactory;
    public final Provider adLoader;
    public final Provider adProcessor;
    public final Provider adCache;
    public final Provider adHandler;
    public final Provider networkRenderer;
    public final Provider networkMap;
    public final Provider networkHolder;
    public final Provider networkLoader;
    public final Provider networkSource;
    public final Provider networkFactory;
    public final Provider networkCache;
    public final Provider networkState;
    public final Provider networkBridge;
    public final Provider networkStore;
    public final Provider networkList;
    public final Provider networkAdapter;
    public final Provider networkHandlers;
    public final Provider networkBus;
    public final Provider networkEvents;
    public final Provider networkService;
    public final Provider serviceProvider;
    public final Provider serviceHolder;
    public final Provider serviceSource;
    public final Provider serviceFactory;
    public final Provider serviceCache;
    public final Provider serviceState;
    public final Provider serviceStore;
    public final Provider serviceLoader;
    public final Provider pluginProvider;
    public final Provider pluginFactory;
    public final Provider pluginHolder;
    public final Provider pluginCache;
    public final Provider pluginSource;
    public final Provider pluginList;
    public final Provider pluginLoader;
    public final Provider pluginState;
    public final Provider pluginStore;
    public final Provider pluginHolder2;
    public final Provider pluginBridge;
    public final Provider pluginAdapter;
    public final Provider pluginFactory2;
    public final Provider pluginList2;
    public final Provider pluginCache2;
    public final Provider pluginSource2;
    public final Provider pluginLoader2;
    public final Provider pluginStore2;
    public final Provider pluginHolder3;
    public final Provider pluginHandlers;
    public final Provider pluginRegistry;
    public final Provider pluginBridge2;
    public final Provider pluginState2;
    public final Provider pluginCache3;
    public final Provider pluginSource3;
    public final Provider pluginMap;
    public final Provider pluginLoader3;
    public final Provider pluginStore3;
    public final Provider pluginHolder4;

    /**
     * Every provider is built in dependency order. Each factory takes the fields it needs as
     * constructor arguments, so a field must be assigned above any statement that passes it on.
     * The fields are final, so Java rejects reading one before its assignment, and each is set
     * exactly once.
     */
    public AppComponent3(AppModule dependencies, RequestFactory requestFactory, AppLogger logger, BridgeModule bridge, HostModule host, ModuleBinding context, AppContext appContext, AdEventModule adEvent, GateModule gate, TimeSourceModule timeModule, PluginHostModule pluginHost) {
        this.dependencies = dependencies;
        this.appContext = appContext;
        this.context = context;

        // contextHolder is the most widely shared input. The scheduler, session, cache, page,
        // history, device, zone, route, renderer and network providers all take it, and wrapper is
        // built on top of it.
        this.contextHolder = new ContextHolderFactory(appContext);
        this.wrapper = new WrapperFactory(contextHolder);

        Provider in0 = AppModule.baseConfigProvider(dependencies);
        this.configSource = ScopedProvider.of(new ConfigSourceFactory(in0));

        // Fields wrapped in ScopedProvider.of are handed to dependents in wrapped form. Switching
        // a field between wrapped and bare changes the provider every dependent of that field
        // receives.
        this.dispatcherProvider = ScopedProvider.of(DispatcherFactory.create());

        Provider in1 = AppModule.schedulerInputProvider(dependencies);
        Provider in2 = AppModule.schedulerOptionsProvider(dependencies);
        this.schedulerProvider = ScopedProvider.of(new SchedulerFactory(in1, in2, contextHolder, dispatcherProvider));

        Provider in3 = AppModule.sessionInputProvider(dependencies);
        Provider in4 = AppModule.contextProvider(dependencies);
        Provider in6 = AppModule.settingsProvider(dependencies);
        // Each SharedFactory.create() result is passed to exactly one factory, so no two consumers
        // here share the result of a single call.
        SharedFactory helper0 = SharedFactory.create();
        this.sessionFactory = new SessionFactoryFactory(in3, in4, in6, contextHolder, helper0, wrapper, configSource, schedulerProvider);

        Provider in7 = AppModule.contextProvider(dependencies);
        this.cacheKeyProvider = new CacheKeyFactory(in7);
        this.cacheHelper = new CacheHelperFactory(contextHolder);
        this.clockProvider = ScopedProvider.of(ClockFactory.create());
        Provider in8 = AppModule.contextProvider(dependencies);
        Provider in9 = AppModule.settingsProvider(dependencies);
        this.cacheStore = ScopedProvider.of(new CacheStoreFactory(in8, cacheKeyProvider, in9, cacheHelper, clockProvider));

        this.signalsProvider = ScopedProvider.of(SignalsFactory.create());
        this.rendererProvider = ScopedProvider.of(RendererFactory.create());

        // Map builders take the number of put calls that follow: 2 here, 8 for handlerMap and 4
        // for rendererMap2. Keep that number in step with the entries. The keys here are
        // SourceKind constants, while the other maps in this class use strings.
        ProviderMapBuilder fs = ProviderMap.builder(2);
        fs.put(SourceKind.SIGNALS, signalsProvider);
        fs.put(SourceKind.RENDERER, rendererProvider);
        this.rendererMap = fs.build();

        this.renderFactory = new RenderFactoryFactory(cacheStore, rendererMap);

        SharedFactory helper1 = SharedFactory.create();
        this.rendererLoader = ScopedProvider.of(new RendererLoaderFactory(helper1, renderFactory));

        ProviderSetBuilder ns = ProviderSet.builder(2, 0);
        ns.add(RendererEntryFactory.create());
        ns.add(RendererExtraEntryFactory.create());
        this.rendererList = ns.build();

        Provider in10 = AppModule.registryInputProvider(dependencies);
        this.rendererRegistry = ScopedProvider.of(new RendererRegistryFactory(schedulerProvider, rendererList, in10));

        ProviderSetBuilder ns3 = ProviderSet.builder(1, 0);
        ns3.add(LoaderListEntryFactory.create());
        this.loaderList = ns3.build();

        this.loaderProvider = ScopedProvider.of(new LoaderProviderFactory(clockProvider));

        this.loaderSource = ScopedProvider.of(new LoaderSourceFactory(loaderList, loaderProvider));

        SharedFactory helper2 = SharedFactory.create();
        this.loaderFactory = ScopedProvider.of(new LoaderFactoryFactory(rendererRegistry, helper2, loaderSource));

        // Together with host, adLoaderProvider feeds adStore, stateHolder, networkState, and the
        // service and plugin factories that share this three-argument shape.
        Provider in12 = AppModule.adLoaderInputProvider(dependencies);
        Provider in13 = AppModule.sessionInputProvider(dependencies);
        this.adLoaderProvider = ScopedProvider.of(new AdLoaderProviderFactory(in12, in13));

        SharedFactory helper3 = SharedFactory.create();
        this.adStore = new AdStoreFactory(host, adLoaderProvider, helper3);

        this.inputProvider = ScopedProvider.of(InputProviderFactory.create());

        Provider in14 = AppModule.contextProvider(dependencies);
        this.timerProvider = new TimerProviderFactory(in14);

        Provider in18 = AppModule.timerInputProvider(dependencies);
        this.timerSource = new TimerSourceFactory(timerProvider, in18);

        Provider in19 = AppModule.tickerInputProvider(dependencies);
        this.tickerProvider = new TickerProviderFactory(timerSource, in19);

        this.tickerFactory = new TickerFactoryFactory(inputProvider, tickerProvider);
        SharedFactory helper5 = SharedFactory.create();
        this.tickerHolder = ScopedProvider.of(new TickerHolderFactory(tickerFactory, helper5));

        // rendererLoader and adStore go in through addAll, while loaderFactory and tickerHolder go
        // in through add. The two kinds are counted separately in builder(2, 2).
        ProviderSetBuilder ns6 = ProviderSet.builder(2, 2);
        ns6.addAll(rendererLoader);
        ns6.add(loaderFactory);
        ns6.addAll(adStore);
        ns6.add(tickerHolder);
        this.busHandlers = ns6.build();

        this.busAdapter = new BusAdapterFactory(busHandlers);
        SharedFactory helper6 = SharedFactory.create();
        Provider in20 = AppModule.busInputProvider(dependencies);
        this.busProvider = ScopedProvider.of(new BusProviderFactory(helper6, in20, busAdapter));

        Provider in22 = AppModule.measurementInputProvider(dependencies);
        this.measurementFlag = new MeasurementFlagFactory(in22);
        ProviderMapBuilder fs3 = ProviderMap.builder(1);
        // This entry is kept in its own single-entry map, and bridgeHandler receives it next to
        // handlerMap.
        fs3.put("setAppMeasurementNPA", measurementFlag);
        this.measurementMap = fs3.build();

        Provider in24 = AppModule.contextProvider(dependencies);
        this.networkProvider = ScopedProvider.of(new NetworkProviderFactory(appContext, in24));

        this.cookieHandler = new CookieHandlerFactory(networkProvider);

        Provider in26 = AppModule.browserInputProvider(dependencies);
        this.renderInBrowserHandler = new RenderInBrowserHandlerFactory(in26);

        Provider in28 = AppModule.tickerInputProvider(dependencies);
        // optOutHandler is wrapped in ScopedProvider.of, while verticalOptOutHandler, built from
        // the same tickerInputProvider input, is not.
        this.optOutHandler = ScopedProvider.of(new OptOutHandlerFactory(in28));
        Provider in30 = AppModule.tickerInputProvider(dependencies);
        this.verticalOptOutHandler = new VerticalOptOutHandlerFactory(in30);

        Provider in32 = AppModule.contextProvider(dependencies);
        this.consentHandler = new ConsentHandlerFactory(in32);

        Provider in33 = AppModule.inspectorInputProvider(dependencies);
        this.inspectorHandler = new InspectorHandlerFactory(in33);

        Provider in34 = AppModule.inspectorInputProvider(dependencies);
        this.testModeHandler = new TestModeHandlerFactory(in34);

        Provider in35 = AppModule.inspectorInputProvider(dependencies);
        this.violationHandler = new ViolationHandlerFactory(in35);

        // The key strings are the only names these handlers are registered under, so renaming one
        // changes what a lookup by that string finds. bridgeHandler receives this map together
        // with measurementMap, so "setAppMeasurementNPA" lives in the other map, not here.
        ProviderMapBuilder fs6 = ProviderMap.builder(8);
        fs6.put("setCookie", cookieHandler);
        fs6.put("setRenderInBrowser", renderInBrowserHandler);
        fs6.put("contentUrlOptedOutSetting", optOutHandler);
        fs6.put("contentVerticalOptedOutSetting", verticalOptOutHandler);
        fs6.put("setAppMeasurementConsentConfig", consentHandler);
        fs6.put("setInspectorGesture", inspectorHandler);
        fs6.put("setTestMode", testModeHandler);
        fs6.put("setPolicyViolations", violationHandler);
        this.handlerMap = fs6.build();

        this.bridgeHandler = new BridgeHandlerFactory(measurementMap, handlerMap);

        Provider in36 = AppModule.mediaInputProvider(dependencies);
        Provider in37 = AppModule.mediaOptionsProvider(dependencies);
        Provider in38 = AppModule.mediaSettingsProvider(dependencies);
        Provider in39 = AppModule.mediaStateProvider(dependencies);
        this.mediaRegistry = new MediaRegistryFactory(in36, in37, in38, in39);

        this.mediaProvider = ScopedProvider.of(MediaProviderFactory.create());

        Provider in41 = AppModule.registryInputProvider(dependencies);
        Provider in42 = AppModule.bannerInputProvider(dependencies);
        this.bannerLoader = ScopedProvider.of(new BannerLoaderFactory(context, in41, mediaRegistry, mediaProvider, in42));

        Provider in46 = AppModule.contextProvider(dependencies);
        Provider in47 = AppModule.schedulerOptionsProvider(dependencies);
        this.appStateProvider = ScopedProvider.of(new AppStateProviderFactory(in46, in47));

        this.appStateHolder = new AppStateHolderFactory(logger, appStateProvider);
        // gate is wrapped with ofNullable, so a null GateModule is accepted at wiring time.
        // dataSource and deviceProvider read it through this provider.
        this.gateInput = InstanceProvider.ofNullable(gate);

        // dataSource is shared by dataHolder, adHolder, networkLoader, pluginProvider, pluginList
        // and pluginAdapter. Each pairs it with its own SharedFactory result.
        this.dataSource = ScopedProvider.of(new DataSourceFactory(cacheStore, gateInput));
        SharedFactory helper7 = SharedFactory.create();
        this.dataHolder = ScopedProvider.of(new DataHolderFactory(dataSource, helper7));

        Provider in49 = AppModule.schedulerInputProvider(dependencies);
        // stateSource and stateProvider are used together by stateFactory, networkCache and
        // pluginFactory2.
        this.stateSource = ScopedProvider.of(new StateSourceFactory(schedulerProvider, in49));

        Provider in51 = AppModule.mediaStateProvider(dependencies);
        Provider in52 = AppModule.schedulerOptionsProvider(dependencies);
        this.stateProvider = ScopedProvider.of(new StateProviderFactory(loaderProvider, in51, in52));

        SharedFactory helper9 = SharedFactory.create();
        this.stateFactory = ScopedProvider.of(new StateFactoryFactory(stateSource, helper9, stateProvider));

        SharedFactory helper10 = SharedFactory.create();
        this.stateHolder = new StateHolderFactory(host, adLoaderProvider, helper10);

        this.eventBridge = new EventBridgeFactory(context);

        Provider in54 = AppModule.inspectorInputProvider(dependencies);
        this.pageFactory = ScopedProvider.of(new PageFactoryFactory(in54, contextHolder));

        SharedFactory helper11 = SharedFactory.create();
        this.pageHolder = new PageHolderFactory(pageFactory, helper11);

        this.pageSource = new PageSourceFactory(networkProvider);

        this.pageCache = ScopedProvider.of(new PageCacheFactory(networkProvider, pageSource));

        this.pageStore = ScopedProvider.of(new PageStoreFactory(busProvider, networkProvider));

        Provider in55 = AppModule.registryInputProvider(dependencies);
        Provider in56 = AppModule.schedulerOptionsProvider(dependencies);
        this.pageBridge = ScopedProvider.of(new PageBridgeFactory(in55, in56, contextHolder));

        // pageLoader is shared by pageLoaderHolder, navigator, adSource and networkHolder. It is
        // also shared by serviceSource, serviceLoader, pluginSource and pluginBridge, each of
        // which pairs it with requestFactory.
        Provider in59 = AppModule.registryInputProvider(dependencies);
        this.pageLoader = ScopedProvider.of(new PageLoaderFactory(in59, pageBridge));

        this.pageLoaderHolder = new PageLoaderHolderFactory(appContext, pageLoader);
        Provider in60 = AppModule.navigatorInputProvider(dependencies);

        this.navigator = new NavigatorFactory(pageLoaderHolder,
            in60, pageLoader, appStateProvider,
            contextHolder, schedulerProvider);

        Provider in62 = AppModule.historyInputProvider(dependencies);
        Provider in63 = AppModule.contextProvider(dependencies);
        Provider in64 = AppModule.historyOptionsProvider(dependencies);
        this.historyProvider = new HistoryProviderFactory(in62,
            contextHolder, in63, in64);

        Provider in67 = AppModule.registryInputProvider(dependencies);
        this.historyHolder = new HistoryHolderFactory(in67, contextHolder);

        ProviderSetBuilder ns11 = ProviderSet.builder(1, 0);
        ns11.add(wrapper);
        this.historyList = ns11.build();

        SharedFactory helper12 = SharedFactory.create();
        Provider in70 = AppModule.contextProvider(dependencies);
        this.historyFactory = new HistoryFactoryFactory(helper12, in70, historyList);

        SharedFactory helper13 = SharedFactory.create();
        Provider in71 = AppModule.historyStoreInputProvider(dependencies);
        Provider in72 = AppModule.historyStoreOptionsProvider(dependencies);
        Provider in73 = AppModule.historyStoreSettingsProvider(dependencies);
        this.historyStore = new HistoryStoreFactory(helper13, in71,
            in72, in73);

        SharedFactory helper14 = SharedFactory.create();
        this.historyLoader = new HistoryLoaderFactory(networkProvider, helper14);
        this.historyCache = new HistoryCacheFactory(historyList);
        this.appInfoProvider = new AppInfoProviderFactory(appContext);

        SharedFactory helper16 = SharedFactory.create();
        this.appInfo = new AppInfoFactory(helper16, appInfoProvider);

        Provider in74 = AppModule.contextProvider(dependencies);
        SharedFactory helper17 = SharedFactory.create();
        this.appInfoHolder = new AppInfoHolderFactory(in74, helper17);

        this.appInfoSource = new AppInfoSourceFactory(pageSource, pageCache);
        this.deviceProvider = new DeviceProviderFactory(gateInput);

        SharedFactory helper18 = SharedFactory.create();
        Provider in82 = AppModule.settingsProvider(dependencies);
        Provider in83 = AppModule.schedulerOptionsProvider(dependencies);
        this.deviceInfo = new DeviceInfoFactory(helper18, contextHolder, in82, in83);

        SharedFactory helper19 = SharedFactory.create();
        Provider in85 = AppModule.contextProvider(dependencies);
        this.deviceHolder = new DeviceHolderFactory(helper19, in85);

        Provider in86 = AppModule.deviceInputProvider(dependencies);
        Provider in87 = AppModule.contextProvider(dependencies);
        SharedFactory helper20 = SharedFactory.create();
        this.deviceStore = ScopedProvider.of(new DeviceStoreFactory(in86, in87, helper20));

        SharedFactory helper21 = SharedFactory.create();
        this.deviceCache = new DeviceCacheFactory(deviceStore, helper21);

        SharedFactory helper22 = SharedFactory.create();
        Provider in88 = AppModule.contextProvider(dependencies);
        Provider in89 = AppModule.settingsProvider(dependencies);
        this.devicePolicy = new DevicePolicyFactory(helper22, in88, in89);

        SharedFactory helper23 = SharedFactory.create();
        Provider in92 = AppModule.contextProvider(dependencies);
        this.localeProvider = new LocaleProviderFactory(helper23, in92);

        SharedFactory helper24 = SharedFactory.create();
        this.localeHolder = new LocaleHolderFactory(helper24);

        Provider in93 = AppModule.localeInputProvider(dependencies);
        SharedFactory helper25 = SharedFactory.create();
        Provider in96 = AppModule.contextProvider(dependencies);
        this.localeStore = new LocaleStoreFactory(in93, helper25, in96);

        SharedFactory helper26 = SharedFactory.create();
        this.localeSource = new LocaleSourceFactory(helper26);

        SharedFactory helper27 = SharedFactory.create();
        Provider in97 = AppModule.browserInputProvider(dependencies);
        this.localeFactory = new LocaleFactoryFactory(helper27, in97);

        SharedFactory helper28 = SharedFactory.create();
        Provider in100 = AppModule.historyOptionsProvider(dependencies);
        this.localeLoader = new LocaleLoaderFactory(helper28, in100);

        Provider in101 = AppModule.historyStoreInputProvider(dependencies);
        this.timeProvider = ScopedProvider.of(new TimeProviderFactory(in101));

        SharedFactory helper29 = SharedFactory.create();
        Provider in103 = AppModule.busInputProvider(dependencies);
        Provider in104 = AppModule.timeInputProvider(dependencies);
        Provider in105 = AppModule.historyStoreInputProvider(dependencies);
        this.timeHolder = new TimeHolderFactory(helper29, in103,
            wrapper, in104, networkProvider,
            contextHolder,
            timeProvider, in105);

        SharedFactory helper30 = SharedFactory.create();
        Provider in106 = AppModule.contextProvider(dependencies);
        this.timeSource = new TimeSourceFactory(helper30, in106);

        // timeModule is wrapped the same way, and zoneProvider is its only consumer.
        this.timeInput = InstanceProvider.ofNullable(timeModule);

        this.zoneProvider = new ZoneProviderFactory(timeInput);

        this.zoneHolder = new ZoneHolderFactory(clockProvider, dispatcherProvider);

        SharedFactory helper33 = SharedFactory.create();
        Provider in112 = AppModule.zoneInputProvider(dependencies);
        this.zoneStore = new ZoneStoreFactory(helper33, in112, contextHolder, wrapper);

        SharedFactory helper34 = SharedFactory.create();
        Provider in116 = AppModule.inspectorInputProvider(dependencies);
        this.zoneSource = new ZoneSourceFactory(helper34, in116);

        SharedFactory helper35 = SharedFactory.create();
        Provider in118 = AppModule.busInputProvider(dependencies);
        Provider in119 = AppModule.sessionInputProvider(dependencies);
        this.zoneFactory = new ZoneFactoryFactory(helper35, in118, wrapper,
            networkProvider, contextHolder, in119);

        SharedFactory helper37 = SharedFactory.create();
        this.zoneCache = new ZoneCacheFactory(helper37, contextHolder);

        Provider in123 = AppModule.contextProvider(dependencies);
        Provider in124 = AppModule.historyOptionsProvider(dependencies);
        Provider in125 = AppModule.busInputProvider(dependencies);
        SharedFactory helper38 = SharedFactory.create();
        this.zoneLoader = new ZoneLoaderFactory(in123, in124, in125, helper38);

        SharedFactory helper39 = SharedFactory.create();
        Provider in127 = AppModule.zoneStateInputProvider(dependencies);
        this.zoneState = new ZoneStateFactory(helper39, contextHolder, in127);

        Provider in128 = AppModule.contextProvider(dependencies);
        this.zoneHolderState = new ZoneHolderStateFactory(in128);

        // The first argument equals the number of add calls that follow (34 here) and the second
        // equals the number of addAll calls (0). Every set builder in this class keeps that match;
        // for example, builder(2, 2) for busHandlers takes two add and two addAll calls. Keep both
        // numbers in step when a member is added or removed.
        ProviderSetBuilder ns13 = ProviderSet.builder(34, 0);
        ns13.add(navigator);
        ns13.add(historyProvider);
        ns13.add(historyHolder);
        ns13.add(historyFactory);
        ns13.add(historyStore);
        ns13.add(historyLoader);
        ns13.add(historyCache);
        ns13.add(appInfo);
        ns13.add(appInfoHolder);
        ns13.add(appInfoSource);
        ns13.add(deviceProvider);
        ns13.add(deviceInfo);
        ns13.add(deviceHolder);
        ns13.add(deviceCache);
        ns13.add(devicePolicy);
        // This member and the zoneListEntryProvider member come straight from AppModule rather
        // than from a field built here. Both still count toward the 34.
        ns13.add(AppModule.historyInputProvider(dependencies));
        ns13.add(localeProvider);
        ns13.add(AppModule.zoneListEntryProvider(dependencies));
        ns13.add(localeHolder);
        ns13.add(localeStore);
        ns13.add(localeSource);
        ns13.add(localeFactory);
        ns13.add(localeLoader);
        ns13.add(timeHolder);
        ns13.add(timeSource);
        ns13.add(zoneProvider);
        ns13.add(zoneHolder);
        ns13.add(zoneStore);
        ns13.add(zoneSource);
        ns13.add(zoneFactory);
        ns13.add(zoneCache);
        ns13.add(zoneLoader);
        ns13.add(zoneState);
        ns13.add(zoneHolderState);
        this.zoneList = ns13.build();

        // The session chain starts here. zoneList feeds sessionProvider, which feeds sessionStore,
        // then sessionHolder, sessionLoader, sessionSource, sessionList and finally sessionBridge.
        // zoneList and all 34 of its members must therefore be built first.
        Provider in129 = AppModule.contextProvider(dependencies);
        SharedFactory helper40 = SharedFactory.create();
        Provider in131 = AppModule.mediaSettingsProvider(dependencies);
        this.sessionProvider = new SessionProviderFactory(in129, helper40, zoneList,
            configSource, in131);

        Provider in132 = AppModule.settingsProvider(dependencies);
        SessionStoreInputFactory sessionStoreInput = SessionStoreInputFactory.create();
        Provider in133 = AppModule.tickerInputProvider(dependencies);
        this.sessionStore = new SessionStoreFactory(busProvider,
            in132, pageSource, cacheKeyProvider,
            sessionStoreInput, pageCache,
            pageStore, in133,
            clockProvider, sessionProvider);

        Provider in134 = AppModule.contextProvider(dependencies);
        Provider in136 = AppModule.tickerInputProvider(dependencies);
        this.sessionHolder = new SessionHolderFactory(in134, sessionStore,
            inputProvider, timerSource, in136);

        Provider in138 = AppModule.tickerInputProvider(dependencies);
        this.sessionLoader = ScopedProvider.of(new SessionLoaderFactory(sessionHolder, in138));

        SharedFactory helper36 = SharedFactory.create();
        this.sessionSource = ScopedProvider.of(new SessionSourceFactory(sessionLoader, helper36));

        ProviderSetBuilder ns48 = ProviderSet.builder(5, 2);
        ns48.add(appStateHolder);
        ns48.add(dataHolder);
        ns48.add(stateFactory);
        ns48.addAll(stateHolder);
        ns48.addAll(eventBridge);
        ns48.add(pageHolder);
        ns48.add(sessionSource);
        this.sessionList = ns48.build();

        // getCache returns the value of this provider, and adRequester also takes it, so a change
        // to what it yields reaches both.
        this.sessionBridge = ScopedProvider.of(new SessionBridgeFactory(context, sessionList));

        this.routeProvider = new RouteProviderFactory(appContext);

        Provider in141 = AppModule.settingsProvider(dependencies);
        Provider in142 = AppModule.navigatorInputProvider(dependencies);
        Provider in143 = AppModule.registryInputProvider(dependencies);
        Provider in146 = AppModule.deviceInputProvider(dependencies);
        this.routeLoader = ScopedProvider.of(new RouteLoaderFactory(bannerLoader,
            in141, pageLoaderHolder, in142,
            networkProvider, routeProvider,
            in143, in146));

        // Provider that hands out this component itself.
        this.selfProvider = InstanceProvider.of(this);

        // selfProvider hands this component to routeFactory, routeSource, routeCache and
        // firstPartyRenderer while the constructor is still running. Fields assigned after this
        // point, such as networkService or the plugin providers, stay null until the constructor
        // returns.
        Provider in148 = AppModule.routeInputProvider(dependencies);
        this.routeFactory = new RouteFactoryFactory(networkProvider, in148, selfProvider);

        Provider in150 = AppModule.routeHolderInputProvider(dependencies);
        Provider in151 = AppModule.routeHolderOptionsProvider(dependencies);
        this.routeHolder = new RouteHolderFactory(busProvider, in150, in151, routeFactory);

        Provider in149 = AppModule.routeInputProvider(dependencies);
        this.routeSource = new RouteSourceFactory(networkProvider, in149, selfProvider);

        // routeStore is a second RouteHolderFactory, not a separate store type. It differs from
        // routeHolder only in taking routeStoreOptionsProvider and routeSource instead of
        // routeHolderOptionsProvider and routeFactory. routeRenderer takes both.
        Provider in152 = AppModule.routeHolderInputProvider(dependencies);
        Provider in153 = AppModule.routeStoreOptionsProvider(dependencies);
        this.routeStore = new RouteHolderFactory(busProvider, in152, in153, routeSource);

        this.routeRenderer = new RouteRendererFactory(routeHolder, routeStore, contextHolder);

        this.routeCache = new RouteCacheFactory(networkProvider, selfProvider);

        this.routeState = new RouteStateFactory(timeProvider);

        Provider in155 = AppModule.routeHolderInputProvider(dependencies);
        this.rtbRenderer = new RtbRendererFactory(busProvider, in155, routeCache, routeState);

        Provider in157 = AppModule.contextProvider(dependencies);
        Provider in158 = AppModule.busInputProvider(dependencies);
        Provider in159 = AppModule.rendererInputProvider(dependencies);
        this.rendererSource = ScopedProvider.of(new RendererSourceFactory(in157, in158, in159, configSource));

        Provider in162 = AppModule.firstPartyInputProvider(dependencies);
        this.firstPartyLoader = new FirstPartyLoaderFactory(in162);

        // rendererControl is a plain object, not a provider. It is created once and passed only to
        // rendererHolder.
        RendererControl rendererControl = RendererControlFactory.create();
        Provider in164 = AppModule.deviceInputProvider(dependencies);
        Provider in167 = AppModule.settingsProvider(dependencies);
        Provider in168 = AppModule.rendererHolderInputProvider(dependencies);
        this.rendererHolder = ScopedProvider.of(new RendererHolderFactory(rendererControl, networkProvider,
            in164, rendererSource, in167, in168, cacheStore, firstPartyLoader));

        Provider in169 = AppModule.settingsProvider(dependencies);
        Provider in170 = AppModule.routeInputProvider(dependencies);
        FirstPartyInputFactory firstPartyInput = FirstPartyInputFactory.create();
        this.firstPartyRenderer = new FirstPartyRendererFactory(networkProvider,
            in169, contextHolder,
            in170, selfProvider, rendererHolder, firstPartyInput);

        this.recursiveInput = new RecursiveInputFactory(appContext);
        this.recursiveHolder = new RecursiveHolderFactory(context);
        Provider in171 = AppModule.sessionInputProvider(dependencies);
        this.recursiveRenderer = new RecursiveRendererFactory(in171, recursiveInput, recursiveHolder);

        // The keys differ from the field names: routeRenderer is registered as
        // "ThirdPartyRenderer" and rtbRenderer as "RtbRendererRewarded". When tracing a renderer,
        // search by the key string, not by the field name.
        ProviderMapBuilder fs15 = ProviderMap.builder(4);
        fs15.put("ThirdPartyRenderer", routeRenderer);
        fs15.put("RtbRendererRewarded", rtbRenderer);
        fs15.put("FirstPartyRenderer", firstPartyRenderer);
        fs15.put("RecursiveRenderer", recursiveRenderer);
        this.rendererMap2 = fs15.build();

        this.rendererProvider3 = ScopedProvider.of(new RendererMapProviderFactory(rendererMap2));

        Provider in178 = AppModule.contextProvider(dependencies);
        Provider in179 = AppModule.bannerInputProvider(dependencies);
        SharedFactory helper60 = SharedFactory.create();
        Provider in181 = AppModule.busInputProvider(dependencies);
        this.adRequester = new AdRequesterFactory(in178, busProvider, bannerLoader,
            sessionBridge, routeLoader, in179,
            rendererProvider3, helper60,
            in181, mediaProvider, configSource);

        this.adSource = new AdSourceFactory(requestFactory, pageLoader);

        SharedFactory helper62 = SharedFactory.create();
        this.adHolder = ScopedProvider.of(new AdHolderFactory(dataSource, helper62));

        ProviderSetBuilder ns56 = ProviderSet.builder(2, 0);
        ns56.add(adSource);
        ns56.add(adHolder);
        this.adList = ns56.build();

        this.adMapper = ScopedProvider.of(new AdMapperFactory(adList));
        // This provider is built from a literal null and is passed only to networkService.
        this.adNull = InstanceProvider.ofNullable(null);

        Provider in186 = AppModule.contextProvider(dependencies);
        this.adFactory = new AdFactoryFactory(in186);

        Provider in190 = AppModule.contextProvider(dependencies);
        Provider in192 = AppModule.routeInputProvider(dependencies);
        SharedFactory helper64 = SharedFactory.create();
        // adLoaderInput and adLoaderOptions are plain objects created here and passed only to
        // adLoader.
        AdLoaderInput adLoaderInput = AdLoaderInputFactory.create();
        Provider in193 = AppModule.adLoaderOptionsProvider(dependencies);
        Provider in194 = AppModule.adLoaderSettingsProvider(dependencies);
        Provider in195 = AppModule.adLoaderStateProvider(dependencies);
        AdLoaderOptions adLoaderOptions = AdLoaderOptionsFactory.create();
        Provider in196 = AppModule.baseConfigProvider(dependencies);
        this.adLoader = new AdLoaderFactory(
            in190,
            in192,
            helper64,
            adLoaderInput,
            in193,
            in194,
            in195,
            adLoaderOptions,
            in196
        );

        SharedFactory helper65 = SharedFactory.create();
        this.adProcessor = new AdProcessorFactory(helper65, adFactory, adLoader);

        this.adCache = new AdCacheFactory(networkProvider);

        AdHandlerInputFactory adHandlerInput = AdHandlerInputFactory.create();
        SharedFactory helper66 = SharedFactory.create();
        this.adHandler = new AdHandlerFactory(adHandlerInput, helper66, adCache, adLoader);

        Provider in199 = AppModule.contextProvider(dependencies);
        SharedFactory helper67 = SharedFactory.create();
        Provider in200 = AppModule.busInputProvider(dependencies);
        this.networkRenderer = new NetworkRendererFactory(in199,
            contextHolder, adHandler, helper67,
            in200, inputProvider, configSource);

        // This map is built with ProviderValueMap rather than ProviderMap, and networkEvents is
        // its only consumer.
        ProviderValueMapBuilder networkMapBuilder = ProviderValueMap.builder(1);
        networkMapBuilder.put("Network", networkRenderer);
        this.networkMap = networkMapBuilder.build();

        this.networkHolder = new NetworkHolderFactory(requestFactory, pageLoader);

        SharedFactory helper68 = SharedFactory.create();
        this.networkLoader = ScopedProvider.of(new NetworkLoaderFactory(dataSource, helper68));

        Provider in209 = AppModule.contextProvider(dependencies);
        Provider in211 = AppModule.settingsProvider(dependencies);
        Provider in212 = AppModule.tickerInputProvider(dependencies);
        Provider in213 = AppModule.historyStoreOptionsProvider(dependencies);
        Provider in216 = AppModule.baseConfigProvider(dependencies);
        this.networkSource = ScopedProvider.of(new NetworkSourceFactory(in209,
            contextHolder, in211, in212,
            in213, in216));

        this.networkFactory = ScopedProvider.of(new NetworkFactoryFactory(bridge, networkSource));

        SharedFactory helper69 = SharedFactory.create();
        this.networkCache = ScopedProvider.of(new NetworkCacheFactory(stateSource, helper69, stateProvider));

        SharedFactory helper70 = SharedFactory.create();
        this.networkState = new NetworkStateFactory(host, adLoaderProvider, helper70);

        this.networkBridge = new NetworkBridgeFactory(context);

        SharedFactory helper71 = SharedFactory.create();
        this.networkStore = new NetworkStoreFactory(pageFactory, helper71);

        Provider in221 = AppModule.contextProvider(dependencies);
        Provider in225 = AppModule.localeInputProvider(dependencies);
        this.networkList = new NetworkListFactory(in221, in225);

        SharedFactory helper72 = SharedFactory.create();
        this.networkAdapter = ScopedProvider.of(new NetworkAdapterFactory(networkList, helper72));

        ProviderSetBuilder ns59 = ProviderSet.builder(6, 2);
        ns59.add(networkHolder);
        ns59.add(networkLoader);
        ns59.add(networkFactory);
        ns59.add(networkCache);
        ns59.addAll(networkState);
        ns59.addAll(networkBridge);
        ns59.add(networkStore);
        ns59.add(networkAdapter);
        this.networkHandlers = ns59.build();

        this.networkBus = new NetworkBusFactory(networkHandlers);

        SharedFactory helper74 = SharedFactory.create();
        this.networkEvents = new NetworkEventsFactory(networkMap, helper74, networkBus);

        SharedFactory helper75 = SharedFactory.create();
        // networkService is built last among the network group because it takes sessionFactory,
        // bridgeHandler, adRequester, adMapper, adProcessor, sessionStore and networkEvents.
        // getSignals returns its value.
        this.networkService = ScopedProvider.of(new NetworkServiceFactory(sessionFactory,
            contextHolder,
            busProvider, bridgeHandler,
            adRequester, adMapper,
            adNull, adProcessor,
            sessionStore, helper75,
            networkEvents, mediaProvider));

        SharedFactory helper77 = SharedFactory.create();
        this.serviceProvider = new ServiceProviderFactory(host, adLoaderProvider, helper77);

        this.serviceHolder = new ServiceHolderFactory(context);

        this.serviceSource = new ServiceSourceFactory(requestFactory, pageLoader);

        SharedFactory helper79 = SharedFactory.create();
        this.serviceFactory = new ServiceFactoryFactory(host, adLoaderProvider, helper79);

        this.serviceCache = new ServiceCacheFactory(context);

        this.serviceState = ScopedProvider.of(ServiceStateFactory.create());

        this.serviceStore = new ServiceStoreFactory(serviceState);

        this.serviceLoader = new ServiceLoaderFactory(requestFactory, pageLoader);

        SharedFactory helper82 = SharedFactory.create();
        this.pluginProvider = ScopedProvider.of(new PluginProviderFactory(dataSource, helper82));

        SharedFactory helper83 = SharedFactory.create();
        this.pluginFactory = new PluginFactoryFactory(host, adLoaderProvider, helper83);

        this.pluginHolder = new PluginHolderFactory(context);

        this.pluginCache = new PluginCacheFactory(context);

        this.pluginSource = new PluginSourceFactory(requestFactory, pageLoader);

        SharedFactory helper86 = SharedFactory.create();
        this.pluginList = ScopedProvider.of(new PluginListFactory(dataSource, helper86));

        SharedFactory helper87 = SharedFactory.create();
        this.pluginLoader = new PluginLoaderFactory(host, adLoaderProvider, helper87);

        this.pluginState = new PluginStateFactory(context);

        this.pluginStore = new PluginStoreFactory(context);

        this.pluginHolder2 = new PluginHolder2Factory(context);

        this.pluginBridge = ScopedProvider.of(new PluginBridgeFactory(requestFactory, pageLoader));

        SharedFactory helper91 = SharedFactory.create();
        this.pluginAdapter = ScopedProvider.of(new PluginAdapterFactory(dataSource, helper91));

        SharedFactory helper92 = SharedFactory.create();
        this.pluginFactory2 = ScopedProvider.of(new PluginFactory2Factory(stateSource, helper92, stateProvider));

        SharedFactory helper93 = SharedFactory.create();
        this.pluginList2 = new PluginList2Factory(host, adLoaderProvider, helper93);

        this.pluginCache2 = new PluginCache2Factory(context);

        this.pluginSource2 = new PluginSource2Factory(context);

        SharedFactory helper96 = SharedFactory.create();
        // pluginLoader2 shares sessionLoader with sessionSource, so both sit downstream of the
        // whole session chain.
        this.pluginLoader2 = ScopedProvider.of(new PluginLoader2Factory(sessionLoader, helper96));

        SharedFactory helper97 = SharedFactory.create();
        this.pluginStore2 = new PluginStore2Factory(host, adLoaderProvider, helper97);

        this.pluginHolder3 = new PluginHolder3Factory(context);

        // This set has only addAll members, so the first count is 0.
        ProviderSetBuilder ns68 = ProviderSet.builder(0, 2);
        ns68.addAll(pluginStore2);
        ns68.addAll(pluginHolder3);
        this.pluginHandlers = ns68.build();

        this.pluginRegistry = ScopedProvider.of(new PluginRegistryFactory(pluginHandlers));

        this.pluginBridge2 = new PluginBridge2Factory(context);

        this.pluginState2 = new PluginState2Factory(context);

        this.pluginCache3 = new PluginCache3Factory(context);

        this.pluginSource3 = new PluginSource3Factory(context);

        // This set has a single addAll member and no add calls, hence builder(0, 1).
        ProviderSetBuilder ns71 = ProviderSet.builder(0, 1);
        ns71.addAll(pluginSource3);
        this.pluginMap = ns71.build();

        this.pluginLoader3 = ScopedProvider.of(new PluginLoader3Factory(pluginMap));
        this.pluginStore3 = new PluginStore3Factory(context);

        this.pluginHolder4 = new PluginHolder4Factory(context);
    }

    /**
     * This reads pageFactory's value on each call rather than holding a reference to it. The cast
     * throws ClassCastException if the value is not a PageComponent.
     */
    public static DefaultFactory createDefaultFactory(AppComponent3 appComponent) {
        PageComponent pageFactory = (PageComponent) appComponent.pageFactory.get();
        // The io dispatcher comes from static state in DispatcherRegistry rather than from this
        // component, so it is checked before DefaultFactory receives it.
        IoDispatcher ioDispatcher = DispatcherRegistry.io;
        NullChecks.check(ioDispatcher);
        return new DefaultFactory(pageFactory, ioDispatcher);
    }
    /**
     * The static accessors hand out the provider itself, not its value, so callers decide when
     * get() runs.
     */
    public static Provider getContextHolder(AppComponent3 f) { return f.contextHolder; }
    public static Provider getPluginState2(AppComponent3 f) { return f.pluginState2; }
    public static Provider getRouteLoader(AppComponent3 f) { return f.routeLoader; }
    public static ModuleBinding getContext(AppComponent3 f) { return f.context; }

    /**
     * Every call builds a new DependencyGraph over the same AppModule and this component. The last
     * argument is always null here.
     */
    @Override
    public final Session createSession(AppConfig config, AppDelegate delegate) {
        AppModule appModule = dependencies;
        return new DependencyGraph(appModule, self, config, delegate, null);
    }

    public static Provider getPluginLoader3(AppComponent3 f) { return f.pluginLoader3; }
    public static Provider getMediaProvider(AppComponent3 f) { return f.mediaProvider; }
    public static Provider getPluginRegistry(AppComponent3 f) { return f.pluginRegistry; }
    public static Provider getServiceFactory(AppComponent3 f) { return f.serviceFactory; }

    /**
     * This returns sessionBridge's value cast to CacheService; a value of another type makes the
     * cast throw ClassCastException.
     */
    @Override
    public final CacheService getCache() {
        Provider bridgeProv = sessionBridge;
        return (CacheService) bridgeProv.get();
    }

    /**
     * The clock is read from the ModuleBinding, not from clockProvider, which feeds cacheStore,
     * loaderProvider, zoneHolder and sessionStore.
     */
    @Override
    public final ClockService getClock() {
        return context.clock();
    }

    public static Provider getServiceProvider(AppComponent3 f) { return f.serviceProvider; }
    public static Provider getPluginList2(AppComponent3 f) { return f.pluginList2; }
    public static Provider getPluginLoader(AppComponent3 f) { return f.pluginLoader; }
    public static Provider getPluginFactory(AppComponent3 f) { return f.pluginFactory; }
    public static Provider getPluginSource(AppComponent3 f) { return f.pluginSource; }
    public static Provider getServiceSource(AppComponent3 f) { return f.serviceSource; }
    public static Provider getServiceLoader(AppComponent3 f) { return f.serviceLoader; }
    public static Provider getPluginBridge(AppComponent3 f) { return f.pluginBridge; }
    public static Provider getConfigSource(AppComponent3 f) { return f.configSource; }
    public static Provider getRendererSource(AppComponent3 f) { return f.rendererSource; }
    public static Provider getServiceStore(AppComponent3 f) { return f.serviceStore; }
    public static Provider getServiceHolder(AppComponent3 f) { return f.serviceHolder; }
    public static Provider getPluginSource2(AppComponent3 f) { return f.pluginSource2; }
    public static Provider getPluginBridge2(AppComponent3 f) { return f.pluginBridge2; }
    public static Provider getWrapper(AppComponent3 f) { return f.wrapper; }
    public static Provider getPluginList(AppComponent3 f) { return f.pluginList; }
    public static Provider getPluginHolder2(AppComponent3 f) { return f.pluginHolder2; }
    public static Provider getPluginAdapter(AppComponent3 f) { return f.pluginAdapter; }
    public static Provider getNetworkProvider(AppComponent3 f) { return f.networkProvider; }
    public static Provider getPluginFactory2(AppComponent3 f) { return f.pluginFactory2; }
    public static Provider getPluginProvider(AppComponent3 f) { return f.pluginProvider; }

    /**
     * This returns networkService's value cast to SignalsService; a value of another type makes
     * the cast throw ClassCastException.
     */
    @Override
    public final SignalsService getSignals() {
        Provider signalProv = networkService;
        return (SignalsService) signalProv.get();
    }

    public static Provider getPluginState(AppComponent3 f) { return f.pluginState; }
    public static Provider getPluginCache3(AppComponent3 f) { return f.pluginCache3; }
    public static Provider getPluginHolder(AppComponent3 f) { return f.pluginHolder; }
    public static Provider getServiceCache(AppComponent3 f) { return f.serviceCache; }
    public static Provider getPluginCache2(AppComponent3 f) { return f.pluginCache2; }
    public static Provider getPluginCache(AppComponent3 f) { return f.pluginCache; }
    public static Provider getPluginHolder4(AppComponent3 f) { return f.pluginHolder4; }
    public static Provider getPluginLoader2(AppComponent3 f) { return f.pluginLoader2; }
    public static Provider getPluginStore3(AppComponent3 f) { return f.pluginStore3; }
    public static Provider getPluginStore(AppComponent3 f) { return f.pluginStore; }
    public static Provider getClockProvider(AppComponent3 f) { return f.clockProvider; }
    public static Provider getCacheHelper(AppComponent3 f) { return f.cacheHelper; }

    /**
     * This calls ContextHolderFactory.provideConfig on appContext each time instead of going
     * through the contextHolder provider.
     */
    @Override
    public final ComponentConfig getConfig() {
        AppContext ctx = appContext;
        return ContextHolderFactory.provideConfig(ctx);
    }

    /**
     * configSource also feeds sessionFactory, rendererSource, sessionProvider, adRequester and
     * networkRenderer. Here its value is cast to AppExecutor, so whatever it yields must be an
     * AppExecutor or the cast throws ClassCastException.
     */
    @Override
    public final AppExecutor getExecutor() {
        Provider configProvider = configSource;
        return (AppExecutor) configProvider.get();
    }
}
