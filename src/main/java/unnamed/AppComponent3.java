/*
 * Builds this component's whole provider graph once, in the constructor, from the AppModule, the
 * app and module contexts, the host, gate, time and bridge modules and the request factory. Each
 * provider is built from the component's inputs and from providers assigned above it, and related
 * providers are gathered into ProviderSet and ProviderMap groups that feed larger factories. The
 * chain ends in networkService, sessionBridge and configSource, which the BaseComponent overrides
 * read through get() and cast to service types. The public static getters hand individual
 * providers to outside code, and createSession passes the AppModule and this component on to a new
 * DependencyGraph.
 */
package unnamed;

/**
 * Component that wires its providers once in the constructor and exposes them
 * through static accessors and the {@link BaseComponent} methods.
 */
public final class AppComponent3 extends BaseComponent {
    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * the wiring starts; createSession passes it to each DependencyGraph.
     */
    public final AppComponent3 self = this;
    /**
     * The AppModule behind almost every AppModule.*Provider(dependencies) call in the constructor;
     * createSession also passes it on to each new session.
     */
    public final AppModule dependencies;
    /**
     * Feeds contextHolder, networkProvider, pageLoaderHolder, appInfoProvider, routeProvider and
     * recursiveInput, and getConfig reads it directly on every call.
     */
    public final AppContext appContext;
    /**
     * Passed to many factories as a plain value, not through a provider, and getClock delegates to
     * its clock() method.
     */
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
    /**
     * One of the most widely shared inputs: cookie handling, pages, history, time, zones, routes,
     * renderers, ad caching and the network source all take it.
     */
    public final Provider networkProvider;
    public final Provider cookieHandler;
    public final Provider renderInBrowserHandler;
    public final Provider optOutHandler;
    public final Provider verticalOptOutHandler;
    public final Provider consentHandler;
    public final Provider inspectorHandler;
    public final Provider testModeHandler;
    public final Provider violationHandler;
    /**
     * Keyed by the string command names put in the constructor; bridgeHandler receives this map
     * together with measurementMap.
     */
    public final Provider handlerMap;
    public final Provider bridgeHandler;
    public final Provider mediaRegistry;
    public final Provider mediaProvider;
    public final Provider bannerLoader;
    public final Provider appStateProvider;
    public final Provider appStateHolder;
    /**
     * Wraps the gate argument with ofNullable, so the gate module may be absent; dataSource and
     * deviceProvider read it through this provider.
     */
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
    /**
     * Wraps timeModule with ofNullable, so that module may also be null; only zoneProvider
     * consumes it.
     */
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
    /**
     * A set of 34 single providers that sessionProvider receives as one grouped input.
     */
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
    /**
     * Built by the same RouteHolderFactory class as routeHolder, but with the store options
     * provider and routeSource in place of the holder options and routeFactory.
     */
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
    /**
     * A provider that supplies null; it fills one argument slot of NetworkServiceFactory.
     */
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
     * Each provider must be assigned before any line that passes it on. The compiler rejects
     * reading a blank final field by its simple name before it is assigned, so moving a line above
     * its inputs fails to compile. The gate and timeModule arguments may be null. logger reaches
     * only appStateHolder, bridge reaches only networkFactory, and requestFactory feeds adSource,
     * networkHolder, serviceSource, serviceLoader, pluginSource and pluginBridge.
     */
    public AppComponent3(AppModule dependencies, RequestFactory requestFactory, AppLogger logger, BridgeModule bridge, HostModule host, ModuleBinding context, AppContext appContext, AdEventModule adEvent, GateModule gate, TimeSourceModule timeModule, PluginHostModule pluginHost) {
        this.dependencies = dependencies;
        this.appContext = appContext;
        this.context = context;

        // Comes first because wrapper and about twenty later factories, from scheduler and session
        // wiring through zones to renderers, take contextHolder.
        this.contextHolder = new ContextHolderFactory(appContext);
        this.wrapper = new WrapperFactory(contextHolder);

        // A single configSource feeds sessionFactory, sessionProvider, rendererSource,
        // adRequester, networkRenderer and getExecutor, which casts its value to AppExecutor.
        this.configSource = ScopedProvider.of(new ConfigSourceFactory(AppModule.baseConfigProvider(dependencies)));

        // Must exist before schedulerProvider and zoneHolder, the two factories that take it.
        this.dispatcherProvider = ScopedProvider.of(DispatcherFactory.create());

        // Shared by sessionFactory, rendererRegistry, stateSource and navigator, so it is assigned
        // early.
        this.schedulerProvider = ScopedProvider.of(new SchedulerFactory(AppModule.schedulerInputProvider(dependencies), AppModule.schedulerOptionsProvider(dependencies), contextHolder, dispatcherProvider));

        // Not wrapped in ScopedProvider.of; the result goes on to networkService near the end of
        // the constructor.
        this.sessionFactory = new SessionFactoryFactory(AppModule.sessionInputProvider(dependencies), AppModule.contextProvider(dependencies), AppModule.settingsProvider(dependencies), contextHolder, SharedFactory.create(), wrapper, configSource, schedulerProvider);

        this.cacheKeyProvider = new CacheKeyFactory(AppModule.contextProvider(dependencies));
        this.cacheHelper = new CacheHelperFactory(contextHolder);
        this.clockProvider = ScopedProvider.of(ClockFactory.create());
        // Combines the key, helper and clock providers built just above, which is why those three
        // come first; renderFactory, dataSource and rendererHolder all read this one store.
        this.cacheStore = ScopedProvider.of(new CacheStoreFactory(AppModule.contextProvider(dependencies), cacheKeyProvider, AppModule.settingsProvider(dependencies), cacheHelper, clockProvider));

        this.signalsProvider = ScopedProvider.of(SignalsFactory.create());
        this.rendererProvider = ScopedProvider.of(RendererFactory.create());

        // The builder size equals the number of put calls that follow, here 2. These keys are
        // SourceKind constants, unlike the string keys of the other maps.
        ProviderMapBuilder rendererMapBuilder = ProviderMap.builder(2);
        rendererMapBuilder.put(SourceKind.SIGNALS, signalsProvider);
        rendererMapBuilder.put(SourceKind.RENDERER, rendererProvider);
        this.rendererMap = rendererMapBuilder.build();

        // Joins the cache store with the SourceKind-keyed map, and rendererLoader wraps the
        // result.
        this.renderFactory = new RenderFactoryFactory(cacheStore, rendererMap);

        this.rendererLoader = ScopedProvider.of(new RendererLoaderFactory(SharedFactory.create(), renderFactory));

        // In every ProviderSet builder here, the first argument equals the number of add calls and
        // the second the number of addAll calls: 2 adds and 0 addAll in this case. Keep that
        // pairing when an entry is added or removed.
        ProviderSetBuilder rendererListBuilder = ProviderSet.builder(2, 0);
        rendererListBuilder.add(RendererEntryFactory.create());
        rendererListBuilder.add(RendererExtraEntryFactory.create());
        this.rendererList = rendererListBuilder.build();

        // rendererList must be built before this registry, which in turn must precede
        // loaderFactory.
        this.rendererRegistry = ScopedProvider.of(new RendererRegistryFactory(schedulerProvider, rendererList, AppModule.registryInputProvider(dependencies)));

        ProviderSetBuilder loaderListBuilder = ProviderSet.builder(1, 0);
        loaderListBuilder.add(LoaderListEntryFactory.create());
        this.loaderList = loaderListBuilder.build();

        // loaderProvider feeds both loaderSource and later stateProvider, so it sits ahead of
        // both.
        this.loaderProvider = ScopedProvider.of(new LoaderProviderFactory(clockProvider));

        this.loaderSource = ScopedProvider.of(new LoaderSourceFactory(loaderList, loaderProvider));

        this.loaderFactory = ScopedProvider.of(new LoaderFactoryFactory(rendererRegistry, SharedFactory.create(), loaderSource));

        // Shared by adStore, stateHolder, networkState and every service and plugin factory built
        // from (host, adLoaderProvider, SharedFactory).
        this.adLoaderProvider = ScopedProvider.of(new AdLoaderProviderFactory(AppModule.adLoaderInputProvider(dependencies), AppModule.sessionInputProvider(dependencies)));

        // Not wrapped in ScopedProvider.of, and later added to busHandlers with addAll instead of
        // add.
        this.adStore = new AdStoreFactory(host, adLoaderProvider, SharedFactory.create());

        this.inputProvider = ScopedProvider.of(InputProviderFactory.create());

        // Start of a chain: timerProvider feeds timerSource, timerSource feeds tickerProvider, and
        // tickerFactory combines that with inputProvider. timerSource is reused later by
        // sessionHolder.
        this.timerProvider = new TimerProviderFactory(AppModule.contextProvider(dependencies));

        this.timerSource = new TimerSourceFactory(timerProvider, AppModule.timerInputProvider(dependencies));

        this.tickerProvider = new TickerProviderFactory(timerSource, AppModule.tickerInputProvider(dependencies));

        this.tickerFactory = new TickerFactoryFactory(inputProvider, tickerProvider);
        // tickerHolder ends the chain and joins busHandlers below.
        this.tickerHolder = ScopedProvider.of(new TickerHolderFactory(tickerFactory, SharedFactory.create()));

        // Sized (2, 2) because the set takes two add calls, loaderFactory and tickerHolder, and
        // two addAll calls, rendererLoader and adStore.
        ProviderSetBuilder busHandlersBuilder = ProviderSet.builder(2, 2);
        busHandlersBuilder.addAll(rendererLoader);
        busHandlersBuilder.add(loaderFactory);
        busHandlersBuilder.addAll(adStore);
        busHandlersBuilder.add(tickerHolder);
        this.busHandlers = busHandlersBuilder.build();

        this.busAdapter = new BusAdapterFactory(busHandlers);
        // Needs busAdapter, and through it every member of busHandlers, before it can be built.
        // busProvider then feeds pages, sessions, routes, RTB rendering, ad requests and
        // networkService.
        this.busProvider = ScopedProvider.of(new BusProviderFactory(SharedFactory.create(), AppModule.busInputProvider(dependencies), busAdapter));

        this.measurementFlag = new MeasurementFlagFactory(AppModule.measurementInputProvider(dependencies));
        // The one measurement key sits in its own map, separate from handlerMap. bridgeHandler
        // takes both maps as separate arguments.
        ProviderMapBuilder measurementMapBuilder = ProviderMap.builder(1);
        measurementMapBuilder.put("setAppMeasurementNPA", measurementFlag);
        this.measurementMap = measurementMapBuilder.build();

        this.networkProvider = ScopedProvider.of(new NetworkProviderFactory(appContext, AppModule.contextProvider(dependencies)));

        this.cookieHandler = new CookieHandlerFactory(networkProvider);

        this.renderInBrowserHandler = new RenderInBrowserHandlerFactory(AppModule.browserInputProvider(dependencies));

        // Both opt-out handlers read tickerInputProvider, but only this one is wrapped in
        // ScopedProvider.of.
        this.optOutHandler = ScopedProvider.of(new OptOutHandlerFactory(AppModule.tickerInputProvider(dependencies)));
        this.verticalOptOutHandler = new VerticalOptOutHandlerFactory(AppModule.tickerInputProvider(dependencies));

        this.consentHandler = new ConsentHandlerFactory(AppModule.contextProvider(dependencies));

        this.inspectorHandler = new InspectorHandlerFactory(AppModule.inspectorInputProvider(dependencies));

        this.testModeHandler = new TestModeHandlerFactory(AppModule.inspectorInputProvider(dependencies));

        this.violationHandler = new ViolationHandlerFactory(AppModule.inspectorInputProvider(dependencies));

        // The size 8 equals the eight put calls below; each string key selects one handler
        // provider.
        ProviderMapBuilder handlerMapBuilder = ProviderMap.builder(8);
        handlerMapBuilder.put("setCookie", cookieHandler);
        handlerMapBuilder.put("setRenderInBrowser", renderInBrowserHandler);
        handlerMapBuilder.put("contentUrlOptedOutSetting", optOutHandler);
        handlerMapBuilder.put("contentVerticalOptedOutSetting", verticalOptOutHandler);
        handlerMapBuilder.put("setAppMeasurementConsentConfig", consentHandler);
        handlerMapBuilder.put("setInspectorGesture", inspectorHandler);
        handlerMapBuilder.put("setTestMode", testModeHandler);
        handlerMapBuilder.put("setPolicyViolations", violationHandler);
        this.handlerMap = handlerMapBuilder.build();

        // Needs both maps complete, so it follows the last put into handlerMap.
        this.bridgeHandler = new BridgeHandlerFactory(measurementMap, handlerMap);

        this.mediaRegistry = new MediaRegistryFactory(AppModule.mediaInputProvider(dependencies), AppModule.mediaOptionsProvider(dependencies), AppModule.mediaSettingsProvider(dependencies), AppModule.mediaStateProvider(dependencies));

        this.mediaProvider = ScopedProvider.of(MediaProviderFactory.create());

        // bannerLoader feeds both routeLoader and adRequester, and mediaProvider must exist before
        // it.
        this.bannerLoader = ScopedProvider.of(new BannerLoaderFactory(context, AppModule.registryInputProvider(dependencies), mediaRegistry, mediaProvider, AppModule.bannerInputProvider(dependencies)));

        this.appStateProvider = ScopedProvider.of(new AppStateProviderFactory(AppModule.contextProvider(dependencies), AppModule.schedulerOptionsProvider(dependencies)));

        // The one use of the logger argument.
        this.appStateHolder = new AppStateHolderFactory(logger, appStateProvider);
        this.gateInput = InstanceProvider.ofNullable(gate);

        // Reads cacheStore and the nullable gate. This one data source is shared by dataHolder,
        // adHolder, networkLoader, pluginProvider, pluginList and pluginAdapter.
        this.dataSource = ScopedProvider.of(new DataSourceFactory(cacheStore, gateInput));
        this.dataHolder = ScopedProvider.of(new DataHolderFactory(dataSource, SharedFactory.create()));

        // stateSource and stateProvider come in pairs: stateFactory, networkCache and
        // pluginFactory2 each take both plus SharedFactory.
        this.stateSource = ScopedProvider.of(new StateSourceFactory(schedulerProvider, AppModule.schedulerInputProvider(dependencies)));

        this.stateProvider = ScopedProvider.of(new StateProviderFactory(loaderProvider, AppModule.mediaStateProvider(dependencies), AppModule.schedulerOptionsProvider(dependencies)));

        this.stateFactory = ScopedProvider.of(new StateFactoryFactory(stateSource, SharedFactory.create(), stateProvider));

        // Same argument shape as adStore; it is added to sessionList with addAll.
        this.stateHolder = new StateHolderFactory(host, adLoaderProvider, SharedFactory.create());

        // Wraps the module context and, like stateHolder, joins sessionList through addAll.
        this.eventBridge = new EventBridgeFactory(context);

        // pageFactory's value is cast to PageComponent in createDefaultFactory, and networkStore
        // also builds on it.
        this.pageFactory = ScopedProvider.of(new PageFactoryFactory(AppModule.inspectorInputProvider(dependencies), contextHolder));

        this.pageHolder = new PageHolderFactory(pageFactory, SharedFactory.create());

        // pageSource must precede pageCache, which takes it along with networkProvider;
        // sessionStore and appInfoSource later take both.
        this.pageSource = new PageSourceFactory(networkProvider);

        this.pageCache = ScopedProvider.of(new PageCacheFactory(networkProvider, pageSource));

        this.pageStore = ScopedProvider.of(new PageStoreFactory(busProvider, networkProvider));

        // pageBridge feeds pageLoader. pageLoader is then shared by navigator, adSource,
        // networkHolder and the service and plugin source and loader factories.
        this.pageBridge = ScopedProvider.of(new PageBridgeFactory(AppModule.registryInputProvider(dependencies), AppModule.schedulerOptionsProvider(dependencies), contextHolder));

        this.pageLoader = ScopedProvider.of(new PageLoaderFactory(AppModule.registryInputProvider(dependencies), pageBridge));

        this.pageLoaderHolder = new PageLoaderHolderFactory(appContext, pageLoader);

        // Needs pageLoaderHolder, pageLoader, appStateProvider and schedulerProvider, all assigned
        // above; it becomes the first entry of zoneList.
        this.navigator = new NavigatorFactory(pageLoaderHolder,
            AppModule.navigatorInputProvider(dependencies), pageLoader, appStateProvider,
            contextHolder, schedulerProvider);

        this.historyProvider = new HistoryProviderFactory(AppModule.historyInputProvider(dependencies),
            contextHolder, AppModule.contextProvider(dependencies), AppModule.historyOptionsProvider(dependencies));

        this.historyHolder = new HistoryHolderFactory(AppModule.registryInputProvider(dependencies), contextHolder);

        // One add call for wrapper. historyFactory and historyCache both take this same set.
        ProviderSetBuilder historyListBuilder = ProviderSet.builder(1, 0);
        historyListBuilder.add(wrapper);
        this.historyList = historyListBuilder.build();

        this.historyFactory = new HistoryFactoryFactory(SharedFactory.create(), AppModule.contextProvider(dependencies), historyList);

        this.historyStore = new HistoryStoreFactory(SharedFactory.create(), AppModule.historyStoreInputProvider(dependencies),
            AppModule.historyStoreOptionsProvider(dependencies), AppModule.historyStoreSettingsProvider(dependencies));

        this.historyLoader = new HistoryLoaderFactory(networkProvider, SharedFactory.create());
        this.historyCache = new HistoryCacheFactory(historyList);
        this.appInfoProvider = new AppInfoProviderFactory(appContext);

        this.appInfo = new AppInfoFactory(SharedFactory.create(), appInfoProvider);

        this.appInfoHolder = new AppInfoHolderFactory(AppModule.contextProvider(dependencies), SharedFactory.create());

        this.appInfoSource = new AppInfoSourceFactory(pageSource, pageCache);
        this.deviceProvider = new DeviceProviderFactory(gateInput);

        this.deviceInfo = new DeviceInfoFactory(SharedFactory.create(), contextHolder, AppModule.settingsProvider(dependencies), AppModule.schedulerOptionsProvider(dependencies));

        this.deviceHolder = new DeviceHolderFactory(SharedFactory.create(), AppModule.contextProvider(dependencies));

        this.deviceStore = ScopedProvider.of(new DeviceStoreFactory(AppModule.deviceInputProvider(dependencies), AppModule.contextProvider(dependencies), SharedFactory.create()));

        this.deviceCache = new DeviceCacheFactory(deviceStore, SharedFactory.create());

        this.devicePolicy = new DevicePolicyFactory(SharedFactory.create(), AppModule.contextProvider(dependencies), AppModule.settingsProvider(dependencies));

        this.localeProvider = new LocaleProviderFactory(SharedFactory.create(), AppModule.contextProvider(dependencies));

        this.localeHolder = new LocaleHolderFactory(SharedFactory.create());

        this.localeStore = new LocaleStoreFactory(AppModule.localeInputProvider(dependencies), SharedFactory.create(), AppModule.contextProvider(dependencies));

        this.localeSource = new LocaleSourceFactory(SharedFactory.create());

        this.localeFactory = new LocaleFactoryFactory(SharedFactory.create(), AppModule.browserInputProvider(dependencies));

        this.localeLoader = new LocaleLoaderFactory(SharedFactory.create(), AppModule.historyOptionsProvider(dependencies));

        this.timeProvider = ScopedProvider.of(new TimeProviderFactory(AppModule.historyStoreInputProvider(dependencies)));

        this.timeHolder = new TimeHolderFactory(SharedFactory.create(), AppModule.busInputProvider(dependencies),
            wrapper, AppModule.timeInputProvider(dependencies), networkProvider,
            contextHolder,
            timeProvider, AppModule.historyStoreInputProvider(dependencies));

        this.timeSource = new TimeSourceFactory(SharedFactory.create(), AppModule.contextProvider(dependencies));

        // Pairs with the nullable gate wrapper above; zoneProvider reads a possibly null time
        // module through it.
        this.timeInput = InstanceProvider.ofNullable(timeModule);

        this.zoneProvider = new ZoneProviderFactory(timeInput);

        this.zoneHolder = new ZoneHolderFactory(clockProvider, dispatcherProvider);

        this.zoneStore = new ZoneStoreFactory(SharedFactory.create(), AppModule.zoneInputProvider(dependencies), contextHolder, wrapper);

        this.zoneSource = new ZoneSourceFactory(SharedFactory.create(), AppModule.inspectorInputProvider(dependencies));

        this.zoneFactory = new ZoneFactoryFactory(SharedFactory.create(), AppModule.busInputProvider(dependencies), wrapper,
            networkProvider, contextHolder, AppModule.sessionInputProvider(dependencies));

        this.zoneCache = new ZoneCacheFactory(SharedFactory.create(), contextHolder);

        this.zoneLoader = new ZoneLoaderFactory(AppModule.contextProvider(dependencies), AppModule.historyOptionsProvider(dependencies), AppModule.busInputProvider(dependencies), SharedFactory.create());

        this.zoneState = new ZoneStateFactory(SharedFactory.create(), contextHolder, AppModule.zoneStateInputProvider(dependencies));

        this.zoneHolderState = new ZoneHolderStateFactory(AppModule.contextProvider(dependencies));

        // Sized (34, 0) for the 34 add calls that follow, with no addAll. Two entries are
        // AppModule providers added directly rather than factories built here.
        ProviderSetBuilder zoneListBuilder = ProviderSet.builder(34, 0);
        zoneListBuilder.add(navigator);
        zoneListBuilder.add(historyProvider);
        zoneListBuilder.add(historyHolder);
        zoneListBuilder.add(historyFactory);
        zoneListBuilder.add(historyStore);
        zoneListBuilder.add(historyLoader);
        zoneListBuilder.add(historyCache);
        zoneListBuilder.add(appInfo);
        zoneListBuilder.add(appInfoHolder);
        zoneListBuilder.add(appInfoSource);
        zoneListBuilder.add(deviceProvider);
        zoneListBuilder.add(deviceInfo);
        zoneListBuilder.add(deviceHolder);
        zoneListBuilder.add(deviceCache);
        zoneListBuilder.add(devicePolicy);
        zoneListBuilder.add(AppModule.historyInputProvider(dependencies));
        zoneListBuilder.add(localeProvider);
        zoneListBuilder.add(AppModule.zoneListEntryProvider(dependencies));
        zoneListBuilder.add(localeHolder);
        zoneListBuilder.add(localeStore);
        zoneListBuilder.add(localeSource);
        zoneListBuilder.add(localeFactory);
        zoneListBuilder.add(localeLoader);
        zoneListBuilder.add(timeHolder);
        zoneListBuilder.add(timeSource);
        zoneListBuilder.add(zoneProvider);
        zoneListBuilder.add(zoneHolder);
        zoneListBuilder.add(zoneStore);
        zoneListBuilder.add(zoneSource);
        zoneListBuilder.add(zoneFactory);
        zoneListBuilder.add(zoneCache);
        zoneListBuilder.add(zoneLoader);
        zoneListBuilder.add(zoneState);
        zoneListBuilder.add(zoneHolderState);
        this.zoneList = zoneListBuilder.build();

        // Takes the finished zoneList, so every zone, locale, device and history provider above
        // must be assigned first.
        this.sessionProvider = new SessionProviderFactory(AppModule.contextProvider(dependencies), SharedFactory.create(), zoneList,
            configSource, AppModule.mediaSettingsProvider(dependencies));

        // A local value, used only as a sessionStore argument and never stored in a field.
        SessionStoreInputFactory sessionStoreInput = SessionStoreInputFactory.create();
        // Gathers bus, page, cache key, clock and session providers. Its value is reused by
        // sessionHolder and by networkService.
        this.sessionStore = new SessionStoreFactory(busProvider,
            AppModule.settingsProvider(dependencies), pageSource, cacheKeyProvider,
            sessionStoreInput, pageCache,
            pageStore, AppModule.tickerInputProvider(dependencies),
            clockProvider, sessionProvider);

        // sessionHolder, sessionLoader and sessionSource form a chain in that order. sessionLoader
        // is also reused later by pluginLoader2.
        this.sessionHolder = new SessionHolderFactory(AppModule.contextProvider(dependencies), sessionStore,
            inputProvider, timerSource, AppModule.tickerInputProvider(dependencies));

        this.sessionLoader = ScopedProvider.of(new SessionLoaderFactory(sessionHolder, AppModule.tickerInputProvider(dependencies)));

        this.sessionSource = ScopedProvider.of(new SessionSourceFactory(sessionLoader, SharedFactory.create()));

        // Sized (5, 2): five add calls for appStateHolder, dataHolder, stateFactory, pageHolder
        // and sessionSource, and two addAll calls for stateHolder and eventBridge.
        ProviderSetBuilder sessionListBuilder = ProviderSet.builder(5, 2);
        sessionListBuilder.add(appStateHolder);
        sessionListBuilder.add(dataHolder);
        sessionListBuilder.add(stateFactory);
        sessionListBuilder.addAll(stateHolder);
        sessionListBuilder.addAll(eventBridge);
        sessionListBuilder.add(pageHolder);
        sessionListBuilder.add(sessionSource);
        this.sessionList = sessionListBuilder.build();

        // getCache reads this provider and casts its value to CacheService.
        this.sessionBridge = ScopedProvider.of(new SessionBridgeFactory(context, sessionList));

        this.routeProvider = new RouteProviderFactory(appContext);

        // Takes bannerLoader, pageLoaderHolder, networkProvider and routeProvider. getRouteLoader
        // and adRequester both use it.
        this.routeLoader = ScopedProvider.of(new RouteLoaderFactory(bannerLoader,
            AppModule.settingsProvider(dependencies), pageLoaderHolder, AppModule.navigatorInputProvider(dependencies),
            networkProvider, routeProvider,
            AppModule.registryInputProvider(dependencies), AppModule.deviceInputProvider(dependencies)));

        // Provider that hands out this component itself.
        this.selfProvider = InstanceProvider.of(this);

        // selfProvider hands out this component before the constructor has returned. Fields
        // assigned after it, networkService and the plugin providers included, are still null
        // until construction ends, so nothing may resolve it during wiring. routeSource,
        // routeCache and firstPartyRenderer also receive it.
        this.routeFactory = new RouteFactoryFactory(networkProvider, AppModule.routeInputProvider(dependencies), selfProvider);

        // routeHolder and routeStore each come from their own route source and options, and
        // routeRenderer combines the two.
        this.routeHolder = new RouteHolderFactory(busProvider, AppModule.routeHolderInputProvider(dependencies), AppModule.routeHolderOptionsProvider(dependencies), routeFactory);

        this.routeSource = new RouteSourceFactory(networkProvider, AppModule.routeInputProvider(dependencies), selfProvider);

        this.routeStore = new RouteHolderFactory(busProvider, AppModule.routeHolderInputProvider(dependencies), AppModule.routeStoreOptionsProvider(dependencies), routeSource);

        this.routeRenderer = new RouteRendererFactory(routeHolder, routeStore, contextHolder);

        this.routeCache = new RouteCacheFactory(networkProvider, selfProvider);

        // routeState depends only on timeProvider; rtbRenderer pairs it with routeCache.
        this.routeState = new RouteStateFactory(timeProvider);

        this.rtbRenderer = new RtbRendererFactory(busProvider, AppModule.routeHolderInputProvider(dependencies), routeCache, routeState);

        this.rendererSource = ScopedProvider.of(new RendererSourceFactory(AppModule.contextProvider(dependencies), AppModule.busInputProvider(dependencies), AppModule.rendererInputProvider(dependencies), configSource));

        this.firstPartyLoader = new FirstPartyLoaderFactory(AppModule.firstPartyInputProvider(dependencies));

        RendererControl rendererControl = RendererControlFactory.create();
        // rendererControl is a local value passed only here. firstPartyLoader must be assigned
        // before this holder.
        this.rendererHolder = ScopedProvider.of(new RendererHolderFactory(rendererControl, networkProvider,
            AppModule.deviceInputProvider(dependencies), rendererSource, AppModule.settingsProvider(dependencies), AppModule.rendererHolderInputProvider(dependencies), cacheStore, firstPartyLoader));

        FirstPartyInputFactory firstPartyInput = FirstPartyInputFactory.create();
        // firstPartyInput is a local value, like rendererControl, and this renderer reaches the
        // renderer holder through rendererHolder.
        this.firstPartyRenderer = new FirstPartyRendererFactory(networkProvider,
            AppModule.settingsProvider(dependencies), contextHolder,
            AppModule.routeInputProvider(dependencies), selfProvider, rendererHolder, firstPartyInput);

        this.recursiveInput = new RecursiveInputFactory(appContext);
        this.recursiveHolder = new RecursiveHolderFactory(context);
        // Built from the two single-argument factories just above plus sessionInputProvider.
        this.recursiveRenderer = new RecursiveRendererFactory(AppModule.sessionInputProvider(dependencies), recursiveInput, recursiveHolder);

        // Four string-keyed renderers, matching the size 4; rendererProvider3 wraps this map and
        // feeds adRequester.
        ProviderMapBuilder rendererMap2Builder = ProviderMap.builder(4);
        rendererMap2Builder.put("ThirdPartyRenderer", routeRenderer);
        rendererMap2Builder.put("RtbRendererRewarded", rtbRenderer);
        rendererMap2Builder.put("FirstPartyRenderer", firstPartyRenderer);
        rendererMap2Builder.put("RecursiveRenderer", recursiveRenderer);
        this.rendererMap2 = rendererMap2Builder.build();

        this.rendererProvider3 = ScopedProvider.of(new RendererMapProviderFactory(rendererMap2));

        // One of the largest inputs lists; it needs busProvider, bannerLoader, sessionBridge,
        // routeLoader, rendererProvider3, mediaProvider and configSource already built.
        this.adRequester = new AdRequesterFactory(AppModule.contextProvider(dependencies), busProvider, bannerLoader,
            sessionBridge, routeLoader, AppModule.bannerInputProvider(dependencies),
            rendererProvider3, SharedFactory.create(),
            AppModule.busInputProvider(dependencies), mediaProvider, configSource);

        this.adSource = new AdSourceFactory(requestFactory, pageLoader);

        // adSource and adHolder form the two-entry adList that adMapper receives.
        this.adHolder = ScopedProvider.of(new AdHolderFactory(dataSource, SharedFactory.create()));

        ProviderSetBuilder adListBuilder = ProviderSet.builder(2, 0);
        adListBuilder.add(adSource);
        adListBuilder.add(adHolder);
        this.adList = adListBuilder.build();

        this.adMapper = ScopedProvider.of(new AdMapperFactory(adList));
        // Passes an explicit null through ofNullable, so networkService receives a provider whose
        // value is null.
        this.adNull = InstanceProvider.ofNullable(null);

        this.adFactory = new AdFactoryFactory(AppModule.contextProvider(dependencies));

        AdLoaderInput adLoaderInput = AdLoaderInputFactory.create();
        AdLoaderOptions adLoaderOptions = AdLoaderOptionsFactory.create();
        // adLoaderInput and adLoaderOptions are local values made just above; the rest come from
        // AppModule. adProcessor and adHandler both use this loader.
        this.adLoader = new AdLoaderFactory(
            AppModule.contextProvider(dependencies),
            AppModule.routeInputProvider(dependencies),
            SharedFactory.create(),
            adLoaderInput,
            AppModule.adLoaderOptionsProvider(dependencies),
            AppModule.adLoaderSettingsProvider(dependencies),
            AppModule.adLoaderStateProvider(dependencies),
            adLoaderOptions,
            AppModule.baseConfigProvider(dependencies)
        );

        this.adProcessor = new AdProcessorFactory(SharedFactory.create(), adFactory, adLoader);

        this.adCache = new AdCacheFactory(networkProvider);

        AdHandlerInputFactory adHandlerInput = AdHandlerInputFactory.create();
        // Needs adCache and adLoader. networkRenderer then wraps this handler.
        this.adHandler = new AdHandlerFactory(adHandlerInput, SharedFactory.create(), adCache, adLoader);

        this.networkRenderer = new NetworkRendererFactory(AppModule.contextProvider(dependencies),
            contextHolder, adHandler, SharedFactory.create(),
            AppModule.busInputProvider(dependencies), inputProvider, configSource);

        // Uses ProviderValueMap instead of ProviderMap, with one put for the size 1; networkEvents
        // takes the result.
        ProviderValueMapBuilder networkMapBuilder = ProviderValueMap.builder(1);
        networkMapBuilder.put("Network", networkRenderer);
        this.networkMap = networkMapBuilder.build();

        this.networkHolder = new NetworkHolderFactory(requestFactory, pageLoader);

        this.networkLoader = ScopedProvider.of(new NetworkLoaderFactory(dataSource, SharedFactory.create()));

        this.networkSource = ScopedProvider.of(new NetworkSourceFactory(AppModule.contextProvider(dependencies),
            contextHolder, AppModule.settingsProvider(dependencies), AppModule.tickerInputProvider(dependencies),
            AppModule.historyStoreOptionsProvider(dependencies), AppModule.baseConfigProvider(dependencies)));

        // The only use of the bridge argument, combined with the networkSource built just above.
        this.networkFactory = ScopedProvider.of(new NetworkFactoryFactory(bridge, networkSource));

        // Same pattern as stateFactory and pluginFactory2: stateSource, SharedFactory and
        // stateProvider.
        this.networkCache = ScopedProvider.of(new NetworkCacheFactory(stateSource, SharedFactory.create(), stateProvider));

        this.networkState = new NetworkStateFactory(host, adLoaderProvider, SharedFactory.create());

        this.networkBridge = new NetworkBridgeFactory(context);

        this.networkStore = new NetworkStoreFactory(pageFactory, SharedFactory.create());

        this.networkList = new NetworkListFactory(AppModule.contextProvider(dependencies), AppModule.localeInputProvider(dependencies));

        this.networkAdapter = ScopedProvider.of(new NetworkAdapterFactory(networkList, SharedFactory.create()));

        // Sized (6, 2): six add calls and two addAll calls, for networkState and networkBridge.
        ProviderSetBuilder networkHandlersBuilder = ProviderSet.builder(6, 2);
        networkHandlersBuilder.add(networkHolder);
        networkHandlersBuilder.add(networkLoader);
        networkHandlersBuilder.add(networkFactory);
        networkHandlersBuilder.add(networkCache);
        networkHandlersBuilder.addAll(networkState);
        networkHandlersBuilder.addAll(networkBridge);
        networkHandlersBuilder.add(networkStore);
        networkHandlersBuilder.add(networkAdapter);
        this.networkHandlers = networkHandlersBuilder.build();

        this.networkBus = new NetworkBusFactory(networkHandlers);

        // Combines networkMap and networkBus, so both must exist first. networkService is its only
        // consumer.
        this.networkEvents = new NetworkEventsFactory(networkMap, SharedFactory.create(), networkBus);

        // The last large aggregate; getSignals casts its value to SignalsService. Every argument,
        // the null adNull slot included, must already be assigned.
        this.networkService = ScopedProvider.of(new NetworkServiceFactory(sessionFactory,
            contextHolder,
            busProvider, bridgeHandler,
            adRequester, adMapper,
            adNull, adProcessor,
            sessionStore, SharedFactory.create(),
            networkEvents, mediaProvider));

        // serviceProvider, serviceFactory, pluginFactory, pluginLoader, pluginList2 and
        // pluginStore2 all repeat the (host, adLoaderProvider, SharedFactory) shape used by
        // adStore.
        this.serviceProvider = new ServiceProviderFactory(host, adLoaderProvider, SharedFactory.create());

        this.serviceHolder = new ServiceHolderFactory(context);

        this.serviceSource = new ServiceSourceFactory(requestFactory, pageLoader);

        this.serviceFactory = new ServiceFactoryFactory(host, adLoaderProvider, SharedFactory.create());

        this.serviceCache = new ServiceCacheFactory(context);

        // serviceStore is built on serviceState, so this one comes first.
        this.serviceState = ScopedProvider.of(ServiceStateFactory.create());

        this.serviceStore = new ServiceStoreFactory(serviceState);

        this.serviceLoader = new ServiceLoaderFactory(requestFactory, pageLoader);

        // Plugin providers split by input: some take dataSource, some the module context, and some
        // requestFactory with pageLoader.
        this.pluginProvider = ScopedProvider.of(new PluginProviderFactory(dataSource, SharedFactory.create()));

        this.pluginFactory = new PluginFactoryFactory(host, adLoaderProvider, SharedFactory.create());

        this.pluginHolder = new PluginHolderFactory(context);

        this.pluginCache = new PluginCacheFactory(context);

        this.pluginSource = new PluginSourceFactory(requestFactory, pageLoader);

        this.pluginList = ScopedProvider.of(new PluginListFactory(dataSource, SharedFactory.create()));

        this.pluginLoader = new PluginLoaderFactory(host, adLoaderProvider, SharedFactory.create());

        this.pluginState = new PluginStateFactory(context);

        this.pluginStore = new PluginStoreFactory(context);

        this.pluginHolder2 = new PluginHolder2Factory(context);

        this.pluginBridge = ScopedProvider.of(new PluginBridgeFactory(requestFactory, pageLoader));

        this.pluginAdapter = ScopedProvider.of(new PluginAdapterFactory(dataSource, SharedFactory.create()));

        this.pluginFactory2 = ScopedProvider.of(new PluginFactory2Factory(stateSource, SharedFactory.create(), stateProvider));

        this.pluginList2 = new PluginList2Factory(host, adLoaderProvider, SharedFactory.create());

        this.pluginCache2 = new PluginCache2Factory(context);

        this.pluginSource2 = new PluginSource2Factory(context);

        // Reuses sessionLoader from the session chain.
        this.pluginLoader2 = ScopedProvider.of(new PluginLoader2Factory(sessionLoader, SharedFactory.create()));

        this.pluginStore2 = new PluginStore2Factory(host, adLoaderProvider, SharedFactory.create());

        this.pluginHolder3 = new PluginHolder3Factory(context);

        // Sized (0, 2) because it takes only addAll calls, for pluginStore2 and pluginHolder3.
        ProviderSetBuilder pluginHandlersBuilder = ProviderSet.builder(0, 2);
        pluginHandlersBuilder.addAll(pluginStore2);
        pluginHandlersBuilder.addAll(pluginHolder3);
        this.pluginHandlers = pluginHandlersBuilder.build();

        this.pluginRegistry = ScopedProvider.of(new PluginRegistryFactory(pluginHandlers));

        this.pluginBridge2 = new PluginBridge2Factory(context);

        this.pluginState2 = new PluginState2Factory(context);

        this.pluginCache3 = new PluginCache3Factory(context);

        this.pluginSource3 = new PluginSource3Factory(context);

        // Built with ProviderSet.builder(0, 1), holding one addAll for pluginSource3, though it is
        // named as a map.
        ProviderSetBuilder pluginMapBuilder = ProviderSet.builder(0, 1);
        pluginMapBuilder.addAll(pluginSource3);
        this.pluginMap = pluginMapBuilder.build();

        // pluginLoader3 depends only on pluginMap; getPluginLoader3 exposes it.
        this.pluginLoader3 = ScopedProvider.of(new PluginLoader3Factory(pluginMap));
        this.pluginStore3 = new PluginStore3Factory(context);

        // The final assignment. From here on every field is set, and providers handed out during
        // wiring can be resolved.
        this.pluginHolder4 = new PluginHolder4Factory(context);
    }

    /**
     * Resolves pageFactory and casts the value to PageComponent; a ClassCastException follows if
     * it yields another type. The IO dispatcher read from DispatcherRegistry passes through
     * NullChecks.check before the pair is handed to DefaultFactory.
     */
    public static DefaultFactory createDefaultFactory(AppComponent3 appComponent) {
        PageComponent pageFactory = (PageComponent) appComponent.pageFactory.get();
        IoDispatcher ioDispatcher = DispatcherRegistry.io;
        NullChecks.check(ioDispatcher);
        return new DefaultFactory(pageFactory, ioDispatcher);
    }
    /**
     * Each static getter reads one field of the given component; a null argument throws
     * NullPointerException.
     */
    public static Provider getContextHolder(AppComponent3 f) { return f.contextHolder; }
    public static Provider getPluginState2(AppComponent3 f) { return f.pluginState2; }
    public static Provider getRouteLoader(AppComponent3 f) { return f.routeLoader; }
    public static ModuleBinding getContext(AppComponent3 f) { return f.context; }

    /**
     * Builds a new DependencyGraph on every call from this component's AppModule, self, the given
     * config and delegate, with null in the last slot.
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
     * Resolves sessionBridge and casts the value; a ClassCastException follows if it is not a
     * CacheService.
     */
    @Override
    public final CacheService getCache() {
        Provider bridgeProv = sessionBridge;
        return (CacheService) bridgeProv.get();
    }

    /**
     * Answers from the module context's clock() rather than from clockProvider, which
     * getClockProvider exposes separately.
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
     * Resolves networkService, and so the whole network, ad and session graph behind it, then
     * casts the value to SignalsService.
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
     * Calls ContextHolderFactory.provideConfig on the app context on every call, without going
     * through the contextHolder provider.
     */
    @Override
    public final ComponentConfig getConfig() {
        AppContext ctx = appContext;
        return ContextHolderFactory.provideConfig(ctx);
    }

    /**
     * Resolves configSource, the same provider many factories share, and casts its value to
     * AppExecutor.
     */
    @Override
    public final AppExecutor getExecutor() {
        Provider configProvider = configSource;
        return (AppExecutor) configProvider.get();
    }
}
