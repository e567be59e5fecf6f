/*
 * Builds the object graph for ad rendering: one constructor creates a provider for each object
 * type and hands each factory the providers it depends on, many of them taken from the parent
 * component. Some factories are wrapped with CachingProvider or OnceProvider. Related providers
 * are gathered into sets and string- or enum-keyed maps, which feed aggregate factories such as
 * the collector, assembler, list holder and controller factories. The construction order follows
 * the dependencies: a provider is built only after every provider it receives. Once built, the
 * overridden methods pull the controller, loader set and renderer holder from providers, and
 * create request and response components that receive the parent module and this component.
 */
package unnamed;

/**
 * Final subclass of AdComponent that overrides five of its methods: controller, loaderSet,
 * newRequestComponent, newResponseComponent and rendererHolder. All other state is the public
 * final provider fields below, each assigned once in the constructor.
 */
public final class RendererComponent extends AdComponent
{

    /**
     * Parent component handed to every ParentComponent static accessor in the constructor, and
     * passed on unchanged to each request and response component this class creates.
     */
    public final ParentComponent module;
    /**
     * Render context kept for getContext and given both to DataFactory and to PageHolderFactory
     * during construction.
     */
    public final RenderContext context;

    /**
     * This instance field initializer runs before the constructor body, so self already refers to
     * this object when the constructor starts. newRequestComponent and newResponseComponent pass
     * it as the parent of the components they build.
     */
    public final RendererComponent self = this;
    /**
     * Plain factory with no caching wrapper. It is passed as an input to more factories in this
     * graph than any other provider, from the ad request and loader factories through to the
     * network loader and client factories.
     */
    public final InstanceProvider rendererFactory;
    /**
     * Used by the ad loader, collector, screen, strip and network loader factories.
     * rendererHolder() also reads it, so every one of those consumers works from the same provider
     * object that callers of rendererHolder() use.
     */
    public final InstanceProvider rendererHolderProvider;
    public final InstanceProvider clockProvider;
    public final InstanceProvider adRequestProvider;
    public final InstanceProvider adLoaderProvider;
    public final InstanceProvider signalsProvider;
    public final InstanceProvider rendererProvider;
    public final InstanceProvider rendererMapProvider;
    public final InstanceProvider signalsStageProvider;
    public final InstanceProvider rendererStageProvider;
    /**
     * Map keyed by the two LoadStage values SIGNALS and RENDERER. It is consumed together with
     * rendererMapProvider by RecordFactory.
     */
    public final InstanceProvider stageMapProvider;
    public final InstanceProvider recordProvider;
    public final InstanceProvider renderProvider;
    /**
     * Set of two listener providers. ListenerMapFactory combines it with the ad request provider
     * and the scheduled executor.
     */
    public final InstanceProvider rendererSetProvider;
    public final InstanceProvider mapProvider;
    public final InstanceProvider queueSetProvider;
    public final InstanceProvider queueProvider;
    public final InstanceProvider trackerProvider;
    public final InstanceProvider stateProvider;
    public final InstanceProvider eventProvider;
    public final InstanceProvider listProvider;
    public final InstanceProvider configProvider;
    public final InstanceProvider inspectorProvider;
    public final InstanceProvider inspectorSettingsProvider;
    public final InstanceProvider inspectorStateProvider;
    public final InstanceProvider sessionConfigProvider;
    public final InstanceProvider sessionProvider;
    public final InstanceProvider sessionListenerSetProvider;
    public final InstanceProvider listenerAggregateProvider;
    public final InstanceProvider loaderProvider;
    public final InstanceProvider npaSetterProvider;
    public final InstanceProvider npaSetterMapProvider;
    public final InstanceProvider pingProvider;
    public final InstanceProvider cookieSetterProvider;
    public final InstanceProvider renderInBrowserSetterProvider;
    public final InstanceProvider contentUrlOptOutProvider;
    public final InstanceProvider contentVerticalOptOutProvider;
    public final InstanceProvider consentConfigSetterProvider;
    public final InstanceProvider inspectorGestureSetterProvider;
    public final InstanceProvider testModeSetterProvider;
    public final InstanceProvider policyViolationsSetterProvider;
    /**
     * String-keyed map of eight setter providers, built with a matching capacity of 8.
     * SettingsFactory takes it alongside the one-entry NPA setter map.
     */
    public final InstanceProvider setterMapProvider;
    public final InstanceProvider settingsProvider;
    public final InstanceProvider requestConfigProvider;
    public final InstanceProvider responseCacheProvider;
    public final InstanceProvider adFetcherProvider;
    public final InstanceProvider sizeInfoProvider;
    public final InstanceProvider sizeProvider;
    public final InstanceProvider viewSupplierProvider;
    /**
     * Built from the renderer map and the optional view supplier. Six factories take it: the slot,
     * ad listener, ad event listener, footnote, caption and argument percentage factories.
     */
    public final InstanceProvider adProvider;
    public final InstanceProvider slotProvider;
    public final InstanceProvider frameProvider;
    public final InstanceProvider trackProvider;
    public final InstanceProvider sourceProvider;
    public final InstanceProvider targetProvider;
    public final InstanceProvider mediaProvider;
    public final InstanceProvider urlProvider;
    public final InstanceProvider bannerProvider;
    public final InstanceProvider fetchProvider;
    public final InstanceProvider hookProvider;
    public final InstanceProvider fillProvider;
    public final InstanceProvider lineProvider;
    public final InstanceProvider pageProvider;
    public final InstanceProvider dataProvider;
    public final InstanceProvider stackProvider;
    public final InstanceProvider typeProvider;
    public final InstanceProvider valueProvider;
    public final InstanceProvider keyProvider;
    /**
     * Shared by the item and group factories and by the six factories that take trackingModule
     * together with this provider.
     */
    public final InstanceProvider nodeProvider;
    public final InstanceProvider itemProvider;
    public final InstanceProvider groupProvider;
    public final InstanceProvider pairProvider;
    public final InstanceProvider blockProvider;
    public final InstanceProvider chainProvider;
    public final InstanceProvider levelProvider;
    public final InstanceProvider markerProvider;
    public final InstanceProvider patternProvider;
    public final InstanceProvider routeProvider;
    public final InstanceProvider policyProvider;
    public final InstanceProvider pathProvider;
    public final InstanceProvider scopeProvider;
    public final InstanceProvider gateProvider;
    public final InstanceProvider probeProvider;
    public final InstanceProvider signalProvider;
    public final InstanceProvider ruleProvider;
    public final InstanceProvider rangeProvider;
    public final InstanceProvider sliceProvider;
    public final InstanceProvider tokenProvider;
    public final InstanceProvider cursorProvider;
    public final InstanceProvider markProvider;
    public final InstanceProvider bindingProvider;
    public final InstanceProvider linkProvider;
    public final InstanceProvider flagProvider;
    public final InstanceProvider sinkProvider;
    public final InstanceProvider pipeProvider;
    public final InstanceProvider handleProvider;
    public final InstanceProvider holderProvider;
    public final InstanceProvider builderProvider;
    public final InstanceProvider helperProvider;
    public final InstanceProvider writerProvider;
    public final InstanceProvider readerProvider;
    public final InstanceProvider lastProvider;
    public final InstanceProvider formatProvider;
    public final InstanceProvider layoutProvider;
    public final InstanceProvider matchProvider;
    public final InstanceProvider originProvider;
    /**
     * Holds the thirty-six collector providers listed in the constructor, two of them taken
     * straight from the parent component. It is the sole set passed to CollectorFactory.
     */
    public final InstanceProvider collectorSetProvider;
    public final InstanceProvider collectorProvider;
    public final InstanceProvider assemblerProvider;
    public final InstanceProvider inspectorSessionProvider;
    public final InstanceProvider requestProvider;
    public final InstanceProvider requestListenerProvider;
    public final InstanceProvider loaderListenerSetProvider;
    public final InstanceProvider loaderSetProvider;
    public final InstanceProvider viewHolderProvider;
    public final InstanceProvider frameSetProvider;
    public final InstanceProvider pageHolderProvider;
    public final InstanceProvider pageSetProvider;
    public final InstanceProvider pageRegistryProvider;
    public final InstanceProvider widgetProvider;
    /**
     * One-entry map under the key "RecursiveRendererNative". It is one of the four renderer maps
     * merged by ListHolderFactory.
     */
    public final InstanceProvider recursiveRendererMapProvider;
    /**
     * Fixed provider of this component. The dialog, tab and column factories receive it, so
     * objects they build can reach this component's providers.
     */
    public final InstanceProvider overlayProvider;
    public final InstanceProvider dialogProvider;
    public final InstanceProvider stageProvider;
    public final InstanceProvider toolbarProvider;
    public final InstanceProvider tabProvider;
    public final InstanceProvider panelProvider;
    public final InstanceProvider layerProvider;
    public final InstanceProvider canvasProvider;
    public final InstanceProvider surfaceProvider;
    public final InstanceProvider screenProvider;
    public final InstanceProvider displayProvider;
    public final InstanceProvider windowProvider;
    public final InstanceProvider frameHolderProvider;
    public final InstanceProvider paneProvider;
    public final InstanceProvider boxProvider;
    public final InstanceProvider cellProvider;
    public final InstanceProvider rowProvider;
    public final InstanceProvider columnProvider;
    public final InstanceProvider gridProvider;
    public final InstanceProvider tableProvider;
    public final InstanceProvider listHolderProvider;
    public final InstanceProvider stripProvider;
    public final InstanceProvider clickTrackerProvider;
    public final InstanceProvider adListenerProvider;
    public final InstanceProvider listenerSetProvider;
    public final InstanceProvider labelProvider;
    /**
     * Fixed provider whose value is null. It fills the seventh argument slot of NameFactory.
     */
    public final InstanceProvider emptyProvider;
    public final InstanceProvider networkInfoProvider;
    public final InstanceProvider networkClientProvider;
    public final InstanceProvider viewProvider;
    public final InstanceProvider responseParserProvider;
    public final InstanceProvider networkFetcherProvider;
    public final InstanceProvider networkLoaderProvider;
    public final InstanceProvider networkLoaderMapProvider;
    public final InstanceProvider impressionTrackerProvider;
    public final InstanceProvider adEventListenerProvider;
    public final InstanceProvider clientProvider;
    public final InstanceProvider clientListenerProvider;
    public final InstanceProvider frameListenerProvider;
    public final InstanceProvider eventListenerProvider;
    public final InstanceProvider fetchListenerProvider;
    public final InstanceProvider urlListenerProvider;
    public final InstanceProvider storageProvider;
    public final InstanceProvider storageListenerProvider;
    public final InstanceProvider eventListenerSetProvider;
    public final InstanceProvider listenerDispatchProvider;
    public final InstanceProvider networkDispatchProvider;
    /**
     * Feeds controller(). Unlike most providers it has no static getter, so code outside this
     * class reaches it only through that method.
     */
    public final InstanceProvider nameProvider;
    public final InstanceProvider headlineProvider;
    public final InstanceProvider headlinePercentageProvider;
    public final InstanceProvider headlineSizeProvider;
    public final InstanceProvider bodyProvider;
    public final InstanceProvider bodyPercentageProvider;
    public final InstanceProvider bodySizeProvider;
    public final InstanceProvider footnoteProvider;
    public final InstanceProvider footnotePercentageProvider;
    public final InstanceProvider footnoteSizeProvider;
    public final InstanceProvider captionSizeProvider;
    public final InstanceProvider captionProvider;
    public final InstanceProvider captionPercentageProvider;
    public final InstanceProvider captionVerticalSpacingPercentageProvider;
    public final InstanceProvider captionLeadingPercentageProvider;
    public final InstanceProvider captionKerningProvider;
    public final InstanceProvider captionVerticalAlignProvider;
    public final InstanceProvider argumentSizeProvider;
    public final InstanceProvider argumentPercentageProvider;
    public final InstanceProvider argumentVerticalSpacingPercentageProvider;
    public final InstanceProvider argumentLeadingPercentageProvider;
    public final InstanceProvider argumentKerningProvider;
    public final InstanceProvider argumentVerticalAlignProvider;
    public final InstanceProvider argumentBorderRadiusProvider;
    public final InstanceProvider argumentAlternativeLeadingPercentageProvider;
    public final InstanceProvider argumentAlternativeVerticalAlignProvider;
    public final InstanceProvider modalChangeSetProvider;
    public final InstanceProvider argumentModalChangePolicyProvider;
    public final InstanceProvider angleProvider;
    public final InstanceProvider angleBorderRadiusProvider;
    public final InstanceProvider commandSpacingOutProvider;
    public final InstanceProvider commandOpacityProvider;
    public final InstanceProvider orientationBorderRadiusProvider;
    public final InstanceProvider orientationVerticalAlignProvider;
    public final InstanceProvider orientationAlternativeBorderRadiusProvider;
    public final InstanceProvider orientationAlternativePercentageProvider;
    public final InstanceProvider paddingSetProvider;
    public final InstanceProvider orientationAlternativePaddingProvider;

    /**
     * Only module and context are stored directly. viewSupplier and hostHolder are each wrapped in
     * a fixed provider that accepts null. The module arguments are handed to the factories that
     * use them. The constructor reads each final field by simple name, and Java rejects such a
     * read before the field is definitely assigned. This is what forces the statement order below:
     * move a provider above one of its inputs and the class stops compiling.
     */
    public RendererComponent(ParentComponent module, PageModule pageModule, RenderContext context,
            TrackingModule trackingModule, SizeModule sizeModule, ClientModule clientModule, EventModule eventModule,
            AdFetchModule adFetchModule, RendererModule rendererModule, LayoutModule layoutModule,
            ViewSupplier viewSupplier, HostHolder hostHolder, ComponentSeed componentSeed)
    {
        this.module = module;
        this.context = context;
        // Assigned first because the ad request, ad loader, key, group and many later factories
        // take it as an input.
        rendererFactory = new RendererFactoryFactory(rendererModule);
        rendererHolderProvider = CachingProvider.wrap(new RendererHolderFactory(ParentComponent.clientInfoProvider(module)));
        // Built before adRequestProvider because that factory receives it as its last input.
        clockProvider = CachingProvider.wrap(ClockFactory.create());
        // Combines the parent's ad unit and clock source with rendererFactory and clockProvider.
        // The loader, listener map, frame and group factories consume it.
        adRequestProvider = CachingProvider.wrap(new AdRequestFactory(ParentComponent.adUnitProvider(module),
                ParentComponent.clockSourceProvider(module),
                rendererFactory, clockProvider));
        // Left unwrapped, unlike the providers around it, and given eight inputs: three parent
        // providers, rendererFactory, two freshly created providers, then the renderer holder and
        // ad request providers. NameFactory later takes it as its first argument.
        adLoaderProvider = new AdLoaderFactory(
                ParentComponent.applicationProvider(module),
                ParentComponent.contextProvider(module),
                ParentComponent.backgroundExecutorProvider(module),
                rendererFactory,
                ExecutorFactory.create(),
                CommonConfigFactory.create(),
                rendererHolderProvider,
                adRequestProvider);
        // SignalsFactory needs only the parent context. Both RendererMapFactory and
        // AssemblerFactory take this provider.
        signalsProvider = new SignalsFactory(ParentComponent.contextProvider(module));
        // Source provider reused by the renderer map, queue, helper and assembler factories, and
        // exposed through getRendererProvider.
        rendererProvider = CachingProvider.wrap(RendererSourceFactory.create());
        // Depends on signalsProvider and rendererProvider, so both must be assigned before this
        // line. The record, ad, window and box factories consume it.
        rendererMapProvider = CachingProvider.wrap(new RendererMapFactory(
                ParentComponent.contextProvider(module),
                signalsProvider,
                ParentComponent.backgroundExecutorProvider(module),
                RequestIdFactory.create(),
                rendererProvider));
        signalsStageProvider = CachingProvider.wrap(SignalsStageFactory.create());
        rendererStageProvider = CachingProvider.wrap(RendererStageFactory.create());
        // The capacity of 2 matches the two put calls that follow.
        ProviderMapBuilder stageMap = ProviderMapFactory.builder(2);
        stageMap.put(LoadStage.SIGNALS, signalsStageProvider);
        stageMap.put(LoadStage.RENDERER, rendererStageProvider);
        stageMapProvider = stageMap.build();
        // Joins the renderer map with the stage map built above. RenderFactory wraps this provider
        // together with a new executor.
        recordProvider = new RecordFactory(rendererMapProvider, stageMapProvider);
        renderProvider = CachingProvider.wrap(new RenderFactory(ExecutorFactory.create(), recordProvider));
        // The two counts equal the numbers of addProvider and addCollectionProvider calls before
        // build, here two single listeners and no collections.
        ProviderSetBuilder rendererSet = ProviderSetFactory.builder(2, 0);
        rendererSet.addProvider(LoadListenerFactory.create());
        rendererSet.addProvider(ImpressionListenerFactory.create());
        rendererSetProvider = rendererSet.build();
        mapProvider = CachingProvider.wrap(new ListenerMapFactory(adRequestProvider, rendererSetProvider,
                ParentComponent.scheduledExecutorProvider(module)));
        // One single queue listener and no collection providers. TrackerFactory takes the result
        // alongside the queue provider.
        ProviderSetBuilder queueSet = ProviderSetFactory.builder(1, 0);
        queueSet.addProvider(QueueListenerFactory.create());
        queueSetProvider = queueSet.build();
        queueProvider = CachingProvider.wrap(new QueueFactory(rendererProvider));
        trackerProvider = CachingProvider.wrap(new TrackerFactory(queueSetProvider, queueProvider));
        // State is built from the listener map, a new executor and the tracker. It enters the
        // session listener set as a single provider.
        stateProvider = CachingProvider.wrap(new StateFactory(mapProvider, ExecutorFactory.create(), trackerProvider));
        // Caching event provider built from the parent's event bus and application. It feeds list,
        // target, event listener and the headline, body, footnote, caption and argument factories
        // that take eventModule.
        eventProvider = CachingProvider.wrap(new EventFactory(ParentComponent.eventBusProvider(module),
                ParentComponent.applicationProvider(module)));
        // Same three inputs as the target, event listener, headline and body factories, which also
        // take eventModule, eventProvider and a new executor. Here the result is added to the
        // session listener set as a collection.
        listProvider = new ListFactory(eventModule, eventProvider, ExecutorFactory.create());
        configProvider = CachingProvider.wrap(ConfigFactory.create());
        // First link of a chain: inspector, inspector settings, inspector state, session config
        // and then session, each factory taking the one before it.
        inspectorProvider = new InspectorFactory(ParentComponent.contextProvider(module));
        // Also reused by InspectorSessionFactory, so it must stay assigned before that factory is
        // built.
        inspectorSettingsProvider = new InspectorSettingsFactory(inspectorProvider,
                ParentComponent.inspectorConfigProvider(module));
        inspectorStateProvider = new InspectorStateFactory(inspectorSettingsProvider,
                ParentComponent.flagsProvider(module));
        sessionConfigProvider = new SessionConfigFactory(configProvider, inspectorStateProvider);
        sessionProvider = CachingProvider.wrap(new SessionFactory(sessionConfigProvider, ExecutorFactory.create()));
        // Two singles (state, session) and two collections (render, list), added alternately. The
        // counts 2 and 2 match those calls.
        ProviderSetBuilder sessionListenerSet = ProviderSetFactory.builder(2, 2);
        sessionListenerSet.addCollectionProvider(renderProvider);
        sessionListenerSet.addProvider(stateProvider);
        sessionListenerSet.addCollectionProvider(listProvider);
        sessionListenerSet.addProvider(sessionProvider);
        sessionListenerSetProvider = sessionListenerSet.build();
        // Turns the session listener set into one aggregate, which LoaderFactory receives as its
        // last input.
        listenerAggregateProvider = new ListenerAggregateFactory(sessionListenerSetProvider);
        // The loader is reused by the fill, assembler, stage, panel, strip and name factories, so
        // it is created well before all of them.
        loaderProvider = CachingProvider.wrap(new LoaderFactory(ExecutorFactory.create(),
                ParentComponent.uiExecutorProvider(module),
                listenerAggregateProvider));
        npaSetterProvider = new NpaSetterFactory(ParentComponent.npaProvider(module));
        // One-entry map whose key is the string "setAppMeasurementNPA". SettingsFactory looks up
        // the setter under that exact string.
        ProviderMapBuilder npaSetterMap = ProviderMapFactory.builder(1);
        npaSetterMap.put("setAppMeasurementNPA", npaSetterProvider);
        npaSetterMapProvider = npaSetterMap.build();
        // The ping provider is built from rendererModule and the context. It is passed to many
        // later factories, including the cookie setter, fetch, hook, fill, window, pane, box and
        // response parser factories.
        pingProvider = CachingProvider.wrap(new PingFactory(rendererModule, ParentComponent.contextProvider(module)));
        cookieSetterProvider = new CookieSetterFactory(pingProvider);
        renderInBrowserSetterProvider = new RenderInBrowserSetterFactory(ParentComponent.browserSettingsProvider(module));
        // The only setter in the map wrapped with CachingProvider. Its sibling
        // contentVerticalOptOutProvider, built from the same flags provider, is not wrapped.
        contentUrlOptOutProvider = CachingProvider.wrap(new ContentUrlOptOutFactory(ParentComponent.flagsProvider(module)));
        contentVerticalOptOutProvider = new ContentVerticalOptOutFactory(ParentComponent.flagsProvider(module));
        consentConfigSetterProvider = new ConsentConfigSetterFactory(ParentComponent.contextProvider(module));
        inspectorGestureSetterProvider = new InspectorGestureSetterFactory(ParentComponent.preferencesProvider(module));
        testModeSetterProvider = new TestModeSetterFactory(ParentComponent.preferencesProvider(module));
        policyViolationsSetterProvider = new PolicyViolationsSetterFactory(ParentComponent.preferencesProvider(module));
        // Eight string keys map to eight setter providers. Each key string is the name under which
        // SettingsFactory receives that setter, so renaming a key changes what a lookup by the old
        // string finds.
        ProviderMapBuilder setterMap = ProviderMapFactory.builder(8);
        setterMap.put("setCookie", cookieSetterProvider);
        setterMap.put("setRenderInBrowser", renderInBrowserSetterProvider);
        setterMap.put("contentUrlOptedOutSetting", contentUrlOptOutProvider);
        setterMap.put("contentVerticalOptedOutSetting", contentVerticalOptOutProvider);
        setterMap.put("setAppMeasurementConsentConfig", consentConfigSetterProvider);
        setterMap.put("setInspectorGesture", inspectorGestureSetterProvider);
        setterMap.put("setTestMode", testModeSetterProvider);
        setterMap.put("setPolicyViolations", policyViolationsSetterProvider);
        setterMapProvider = setterMap.build();
        // Receives both maps: the one-entry NPA map first, then the eight-entry setter map.
        settingsProvider = new SettingsFactory(npaSetterMapProvider, setterMapProvider);
        // Built only from parent providers: user agent, device info, network state and app
        // settings. It is an input of AdFetcherFactory.
        requestConfigProvider = new RequestConfigFactory(ParentComponent.userAgentProvider(module),
                ParentComponent.deviceInfoProvider(module),
                ParentComponent.networkStateProvider(module),
                ParentComponent.appSettingsProvider(module));
        // One response cache provider is shared by the ad fetcher, strip and name factories, and
        // is exposed through getResponseCacheProvider.
        responseCacheProvider = CachingProvider.wrap(ResponseCacheFactory.create());
        // The ad fetcher combines adFetchModule, the scheduled executor, request config, response
        // cache and logger. The frame set and strip factories take it.
        adFetcherProvider = CachingProvider.wrap(new AdFetcherFactory(adFetchModule,
                ParentComponent.scheduledExecutorProvider(module),
                requestConfigProvider,
                responseCacheProvider,
                ParentComponent.loggerProvider(module)));
        // The size info provider is used both by SizeFactory and by GroupFactory.
        sizeInfoProvider = CachingProvider.wrap(new SizeInfoFactory(ParentComponent.contextProvider(module),
                ParentComponent.clockSourceProvider(module)));
        sizeProvider = new SizeFactory(sizeModule, sizeInfoProvider);
        // viewSupplier may be null here. The ad and gate factories receive the provider either
        // way.
        viewSupplierProvider = FixedProvider.ofNullable(viewSupplier);
        adProvider = CachingProvider.wrap(new AdFactory(rendererMapProvider, viewSupplierProvider));
        slotProvider = CachingProvider.wrap(new SlotFactory(adProvider, ExecutorFactory.create()));
        // Built from the ad request provider and the parent ad unit. The source, frame listener
        // and argument vertical spacing factories each pair it with a new executor and
        // trackProvider.
        frameProvider = CachingProvider.wrap(new FrameFactory(adRequestProvider,
                ParentComponent.adUnitProvider(module)));
        // Depends on queueProvider, which must come first. Three factories take it as their last
        // input.
        trackProvider = CachingProvider.wrap(new TrackFactory(queueProvider,
                ParentComponent.appSettingsProvider(module),
                ParentComponent.clockSourceProvider(module)));
        sourceProvider = CachingProvider.wrap(new SourceFactory(frameProvider, ExecutorFactory.create(), trackProvider));
        targetProvider = new TargetFactory(eventModule, eventProvider, ExecutorFactory.create());
        mediaProvider = new MediaFactory(adFetchModule);
        // The URL provider is read by the banner, URL listener and orientation vertical align
        // factories, each pairing it with a new executor.
        urlProvider = CachingProvider.wrap(new UrlFactory(ParentComponent.preferencesProvider(module), rendererFactory));
        bannerProvider = new BannerFactory(urlProvider, ExecutorFactory.create());
        // FetchFactory wraps the ping provider. Hook, scope and assembler all take its result.
        fetchProvider = new FetchFactory(pingProvider);
        // The hook provider needs both ping and fetch, and in turn feeds the line, scope and
        // assembler factories.
        hookProvider = CachingProvider.wrap(new HookFactory(pingProvider, fetchProvider));
        // Fill combines the loader and ping providers and is used only by AssemblerFactory among
        // the factories here.
        fillProvider = CachingProvider.wrap(new FillFactory(loaderProvider, pingProvider));
        lineProvider = new LineFactory(ExecutorFactory.create(),
                rendererFactory,
                hookProvider,
                ParentComponent.flagsProvider(module));
        pageProvider = new PageFactory(pageModule);
        dataProvider = new DataFactory(context);
        // The stack provider reads from the data provider built from the render context on the
        // line above.
        stackProvider = new StackFactory(dataProvider);
        // One collection (the stack provider) plus one single provider. ValueFactory, ChainFactory
        // and PatternFactory take the resulting set.
        ProviderSetBuilder typeSet = ProviderSetFactory.builder(1, 1);
        typeSet.addCollectionProvider(stackProvider);
        typeSet.addProvider(CommonConfigFactory.create());
        typeProvider = typeSet.build();
        valueProvider = new ValueFactory(ExecutorFactory.create(), pageProvider, pingProvider, typeProvider);
        // Key uses the scheduled executor, clock source and rendererFactory. NodeFactory wraps it
        // right after, so it must be assigned first.
        keyProvider = CachingProvider.wrap(new KeyFactory(ParentComponent.scheduledExecutorProvider(module),
                ParentComponent.clockSourceProvider(module),
                rendererFactory));
        nodeProvider = CachingProvider.wrap(new NodeFactory(ParentComponent.scheduledExecutorProvider(module),
                keyProvider));
        // ItemFactory pairs rendererModule with the node provider. GroupFactory and
        // FrameSetFactory consume it.
        itemProvider = new ItemFactory(rendererModule, nodeProvider);
        // The group factory takes six inputs, among them the shared item, node, size info and ad
        // request providers.
        groupProvider = new GroupFactory(itemProvider,
                ParentComponent.adapterRegistryProvider(module),
                nodeProvider,
                sizeInfoProvider,
                rendererFactory,
                adRequestProvider);
        // PairFactory reads the parent's package info, the context and location providers, along
        // with rendererFactory.
        pairProvider = new PairFactory(ParentComponent.packageInfoProvider(module),
                rendererFactory,
                ParentComponent.contextProvider(module),
                ParentComponent.locationProvider(module));
        blockProvider = new BlockFactory(ParentComponent.scheduledExecutorProvider(module), rendererFactory);
        chainProvider = new ChainFactory(ExecutorFactory.create(),
                ParentComponent.contextProvider(module),
                typeProvider);
        levelProvider = new LevelFactory(ExecutorFactory.create(),
                ParentComponent.windowManagerProvider(module),
                ParentComponent.audioManagerProvider(module),
                ParentComponent.displayMetricsProvider(module));
        // Marker and the providers through originProvider below are all single entries of the
        // collector set.
        markerProvider = new MarkerFactory(pingProvider, ExecutorFactory.create());
        patternProvider = new PatternFactory(typeProvider);
        routeProvider = new RouteFactory(rendererModule);
        policyProvider = new PolicyFactory(ExecutorFactory.create(), routeProvider);
        pathProvider = new PathFactory(ParentComponent.contextProvider(module), ExecutorFactory.create());
        scopeProvider = new ScopeFactory(fetchProvider, hookProvider);
        // The gate factory reads the same nullable view supplier provider as AdFactory.
        gateProvider = new GateFactory(viewSupplierProvider);
        probeProvider = new ProbeFactory(ExecutorFactory.create(),
                rendererFactory,
                ParentComponent.backgroundExecutorProvider(module),
                ParentComponent.clockSourceProvider(module));
        signalProvider = new SignalFactory(ExecutorFactory.create(), ParentComponent.contextProvider(module));
        // The rule provider is cached. RangeFactory wraps it with a new executor.
        ruleProvider = CachingProvider.wrap(new RuleFactory(ParentComponent.lightweightExecutorProvider(module),
                ParentComponent.contextProvider(module),
                ExecutorFactory.create()));
        rangeProvider = new RangeFactory(ruleProvider, ExecutorFactory.create());
        sliceProvider = new SliceFactory(ExecutorFactory.create(),
                ParentComponent.contextProvider(module),
                ParentComponent.backgroundExecutorProvider(module));
        tokenProvider = new TokenFactory(ExecutorFactory.create(), ParentComponent.contextProvider(module));
        cursorProvider = new CursorFactory(ExecutorFactory.create());
        markProvider = new MarkFactory(ParentComponent.storageManagerProvider(module),
                ExecutorFactory.create(),
                ParentComponent.contextProvider(module));
        bindingProvider = new BindingFactory(ExecutorFactory.create());
        linkProvider = new LinkFactory(ExecutorFactory.create(), ParentComponent.browserSettingsProvider(module));
        flagProvider = new FlagFactory(ExecutorFactory.create(), ParentComponent.locationProvider(module));
        // The sink provider is cached, and both PipeFactory and ToolbarFactory read it.
        sinkProvider = CachingProvider.wrap(new SinkFactory(ParentComponent.windowManagerProvider(module)));
        // The pipe factory takes eight inputs, among them the web view factory, ping, sink and
        // window manager providers.
        pipeProvider = new PipeFactory(ExecutorFactory.create(),
                ParentComponent.uiExecutorProvider(module),
                CommonConfigFactory.create(),
                ParentComponent.webViewFactoryProvider(module),
                pingProvider,
                rendererFactory,
                sinkProvider,
                ParentComponent.windowManagerProvider(module));
        handleProvider = new HandleFactory(ExecutorFactory.create(), ParentComponent.contextProvider(module));
        // hostHolder may be null. The builder factory takes this provider as its only input.
        holderProvider = FixedProvider.ofNullable(hostHolder);
        builderProvider = new BuilderFactory(holderProvider);
        // The helper reuses the renderer source and the clock built at the start of the
        // constructor.
        helperProvider = new HelperFactory(rendererProvider, clockProvider);
        writerProvider = new WriterFactory(ExecutorFactory.create(),
                ParentComponent.telephonyProvider(module),
                rendererFactory,
                CommonConfigFactory.create());
        readerProvider = new ReaderFactory(ExecutorFactory.create(), ParentComponent.preferencesProvider(module));
        lastProvider = new LastFactory(ExecutorFactory.create(),
                ParentComponent.uiExecutorProvider(module),
                CommonConfigFactory.create(),
                pingProvider,
                rendererFactory,
                ParentComponent.applicationProvider(module));
        formatProvider = new FormatFactory(ExecutorFactory.create(), rendererFactory);
        layoutProvider = new LayoutFactory(ParentComponent.contextProvider(module),
                ParentComponent.locationProvider(module),
                ParentComponent.uiExecutorProvider(module),
                ExecutorFactory.create());
        matchProvider = new MatchFactory(ExecutorFactory.create(),
                rendererFactory,
                ParentComponent.batteryProvider(module));
        originProvider = new OriginFactory(ParentComponent.contextProvider(module));
        // The capacity of 36 matches the thirty-six addProvider calls below, and there are no
        // collection providers. Entries are added in the order written.
        ProviderSetBuilder collectorSet = ProviderSetFactory.builder(36, 0);
        collectorSet.addProvider(lineProvider);
        collectorSet.addProvider(valueProvider);
        collectorSet.addProvider(groupProvider);
        collectorSet.addProvider(pairProvider);
        collectorSet.addProvider(blockProvider);
        collectorSet.addProvider(chainProvider);
        collectorSet.addProvider(levelProvider);
        collectorSet.addProvider(markerProvider);
        collectorSet.addProvider(patternProvider);
        collectorSet.addProvider(policyProvider);
        collectorSet.addProvider(pathProvider);
        collectorSet.addProvider(scopeProvider);
        collectorSet.addProvider(gateProvider);
        collectorSet.addProvider(probeProvider);
        collectorSet.addProvider(signalProvider);
        collectorSet.addProvider(rangeProvider);
        collectorSet.addProvider(sliceProvider);
        // Taken straight from the parent component rather than built here. The same parent
        // provider also feeds PairFactory.
        collectorSet.addProvider(ParentComponent.packageInfoProvider(module));
        collectorSet.addProvider(tokenProvider);
        // The app id is the second parent-supplied entry in the collector set.
        collectorSet.addProvider(ParentComponent.appIdProvider(module));
        collectorSet.addProvider(cursorProvider);
        collectorSet.addProvider(markProvider);
        collectorSet.addProvider(bindingProvider);
        collectorSet.addProvider(linkProvider);
        collectorSet.addProvider(flagProvider);
        collectorSet.addProvider(pipeProvider);
        collectorSet.addProvider(handleProvider);
        collectorSet.addProvider(builderProvider);
        collectorSet.addProvider(helperProvider);
        collectorSet.addProvider(writerProvider);
        collectorSet.addProvider(readerProvider);
        collectorSet.addProvider(lastProvider);
        collectorSet.addProvider(formatProvider);
        collectorSet.addProvider(layoutProvider);
        collectorSet.addProvider(matchProvider);
        collectorSet.addProvider(originProvider);
        collectorSetProvider = collectorSet.build();
        // The collector combines the context, a new executor, the collector set, the renderer
        // holder and the parent's network state.
        collectorProvider = new CollectorFactory(ParentComponent.contextProvider(module),
                ExecutorFactory.create(),
                collectorSetProvider,
                rendererHolderProvider,
                ParentComponent.networkStateProvider(module));
        // The assembler gathers ten inputs: loader, background executor, fetch, signals, a new
        // request queue, hook, fill, flags, renderer source and collector. InspectorSessionFactory
        // then takes it.
        assemblerProvider = new AssemblerFactory(loaderProvider,
                ParentComponent.backgroundExecutorProvider(module),
                fetchProvider,
                signalsProvider,
                RequestQueueFactory.create(),
                hookProvider,
                fillProvider,
                ParentComponent.flagsProvider(module),
                rendererProvider,
                collectorProvider);
        // Built after the assembler and inspector settings, both of which it receives along with
        // configProvider.
        inspectorSessionProvider = new InspectorSessionFactory(ParentComponent.contextProvider(module),
                assemblerProvider,
                configProvider,
                inspectorSettingsProvider,
                ParentComponent.flagsProvider(module));
        // Request depends on the inspector session and flags. RequestListenerFactory and
        // ArgumentBorderRadiusFactory take it.
        requestProvider = CachingProvider.wrap(new RequestFactory(inspectorSessionProvider,
                ParentComponent.flagsProvider(module)));
        requestListenerProvider = CachingProvider.wrap(new RequestListenerFactory(requestProvider,
                ExecutorFactory.create()));
        // Five singles and two collections, the collections being target and media. The counts 5
        // and 2 match the add calls.
        ProviderSetBuilder loaderListenerSet = ProviderSetFactory.builder(5, 2);
        loaderListenerSet.addProvider(sizeProvider);
        loaderListenerSet.addProvider(slotProvider);
        loaderListenerSet.addProvider(sourceProvider);
        loaderListenerSet.addCollectionProvider(targetProvider);
        loaderListenerSet.addCollectionProvider(mediaProvider);
        loaderListenerSet.addProvider(bannerProvider);
        loaderListenerSet.addProvider(requestListenerProvider);
        loaderListenerSetProvider = loaderListenerSet.build();
        // The cached loader set is read by loaderSet() and by StripFactory.
        loaderSetProvider = CachingProvider.wrap(new LoaderSetFactory(adFetchModule, loaderListenerSetProvider));
        viewHolderProvider = new ViewHolderFactory(rendererModule);
        // The frame set factory takes eight inputs: the ad fetcher, item, ping and view holder
        // providers plus four parent providers.
        frameSetProvider = CachingProvider.wrap(new FrameSetFactory(adFetcherProvider,
                ParentComponent.backgroundExecutorProvider(module),
                itemProvider,
                ParentComponent.adapterRegistryProvider(module),
                pingProvider,
                viewHolderProvider,
                ParentComponent.scheduledExecutorProvider(module),
                ParentComponent.lightweightExecutorProvider(module)));
        // The page holder, page set and page registry providers are each passed to both
        // WidgetFactory and TableFactory.
        pageHolderProvider = new PageHolderFactory(context);
        pageSetProvider = new PageSetFactory(rendererModule);
        pageRegistryProvider = new PageRegistryFactory(adFetchModule);
        widgetProvider = new WidgetFactory(ParentComponent.applicationProvider(module),
                pageHolderProvider,
                pageSetProvider,
                pageRegistryProvider);
        // One entry, so the capacity is 1.
        ProviderMapBuilder recursiveRendererMap = ProviderMapFactory.builder(1);
        recursiveRendererMap.put("RecursiveRendererNative", widgetProvider);
        recursiveRendererMapProvider = recursiveRendererMap.build();
        // Exposes this component itself to the renderers built below.
        overlayProvider = FixedProvider.of(this);
        // Dialog receives the overlay, so it sees this component, along with ping and the parent's
        // version info.
        dialogProvider = new DialogFactory(pingProvider, overlayProvider, ParentComponent.versionInfoProvider(module));
        // StageFactory is used twice. This instance takes the parent's third-party renderer and
        // the dialog provider as its last two inputs.
        stageProvider = new StageFactory(loaderProvider,
                ParentComponent.rendererRegistryProvider(module),
                ParentComponent.thirdPartyRendererProvider(module),
                dialogProvider);
        toolbarProvider = new ToolbarFactory(sinkProvider);
        tabProvider = new TabFactory(pingProvider, overlayProvider, ParentComponent.backgroundExecutorProvider(module));
        // The second StageFactory shares the loader and renderer registry inputs but takes the
        // toolbar and tab providers in the last two slots.
        panelProvider = new StageFactory(loaderProvider,
                ParentComponent.rendererRegistryProvider(module),
                toolbarProvider,
                tabProvider);
        // Two keys: "ThirdPartyRenderer" selects the dialog-based stage, and "RtbRendererNative"
        // selects the toolbar-and-tab stage built as panelProvider.
        ProviderMapBuilder layerMap = ProviderMapFactory.builder(2);
        layerMap.put("ThirdPartyRenderer", stageProvider);
        layerMap.put("RtbRendererNative", panelProvider);
        layerProvider = layerMap.build();
        // The canvas and surface are wrapped with OnceProvider rather than CachingProvider. The
        // surface takes the canvas, and BoxFactory takes the surface.
        canvasProvider = OnceProvider.wrap(new CanvasFactory(ParentComponent.contextProvider(module)));
        surfaceProvider = OnceProvider.wrap(new SurfaceFactory(canvasProvider,
                ParentComponent.scheduledExecutorProvider(module),
                ExecutorFactory.create()));
        // The screen is cached and built from context, UI executor, the SDK core and the renderer
        // holder. WindowFactory receives it.
        screenProvider = CachingProvider.wrap(new ScreenFactory(ParentComponent.contextProvider(module),
                ParentComponent.uiExecutorProvider(module),
                ParentComponent.sdkCoreProvider(module),
                rendererHolderProvider));
        displayProvider = new DisplayFactory(ParentComponent.moduleLoaderProvider(module));
        // Window combines eight inputs, among them screen, renderer map and display. Both
        // PaneFactory and BoxFactory receive it.
        windowProvider = CachingProvider.wrap(new WindowFactory(
                ClientInfoModule.create(),
                pingProvider,
                ParentComponent.lightweightExecutorProvider(module),
                screenProvider,
                ParentComponent.backgroundExecutorProvider(module),
                ParentComponent.cookieManagerProvider(module),
                rendererMapProvider,
                displayProvider));
        // One cached frame holder is shared by the pane, box and column factories.
        frameHolderProvider = CachingProvider.wrap(FrameHolderFactory.create());
        // Pane takes the window, so window must be assigned first. BoxFactory takes pane in turn.
        paneProvider = CachingProvider.wrap(new PaneFactory(rendererFactory,
                ParentComponent.versionInfoProvider(module),
                windowProvider,
                pingProvider,
                ParentComponent.networkStateProvider(module),
                ParentComponent.appSettingsProvider(module),
                ParentComponent.loggerProvider(module),
                ParentComponent.sessionTokenProvider(module),
                frameHolderProvider));
        // Box takes sixteen inputs, repeating several of pane's own inputs next to paneProvider
        // itself.
        boxProvider = new BoxFactory(
                pingProvider,
                surfaceProvider,
                ParentComponent.lightweightExecutorProvider(module),
                ParentComponent.backgroundExecutorProvider(module),
                ParentComponent.cookieManagerProvider(module),
                rendererMapProvider,
                ExecutorFactory.create(),
                rendererFactory,
                paneProvider,
                windowProvider,
                ParentComponent.uiExecutorProvider(module),
                ParentComponent.networkStateProvider(module),
                ParentComponent.appSettingsProvider(module),
                ParentComponent.loggerProvider(module),
                ParentComponent.sessionTokenProvider(module),
                frameHolderProvider);
        // Cell and row both take the box provider. Row also takes cell, so cell is built first.
        cellProvider = new CellFactory(ExecutorFactory.create(), boxProvider);
        rowProvider = new RowFactory(ExecutorFactory.create(), boxProvider, cellProvider);
        // Column receives the overlay (this component), row, the parent's first-party loader and
        // the shared frame holder.
        columnProvider = new ColumnFactory(overlayProvider,
                ExecutorFactory.create(),
                rowProvider,
                ParentComponent.firstPartyLoaderProvider(module),
                frameHolderProvider);
        // One entry under "FirstPartyRenderer", pointing at the column provider.
        ProviderMapBuilder gridMap = ProviderMapFactory.builder(1);
        gridMap.put("FirstPartyRenderer", columnProvider);
        gridProvider = gridMap.build();
        // The table is built from the application, the page set, registry and holder providers,
        // and the parent's module loader.
        tableProvider = CachingProvider.wrap(new TableFactory(ParentComponent.applicationProvider(module),
                pageSetProvider,
                pageRegistryProvider,
                pageHolderProvider,
                ParentComponent.moduleLoaderProvider(module)));
        // Merges the recursive renderer map, the layer map, the grid map, the table and the data
        // provider. StripFactory receives the result.
        listHolderProvider = CachingProvider.wrap(new ListHolderFactory(recursiveRendererMapProvider,
                layerProvider,
                gridProvider,
                tableProvider,
                dataProvider));
        // The strip gathers eleven inputs, including the ad fetcher, loader set, frame set, list
        // holder and response cache. NameFactory takes it.
        stripProvider = new StripFactory(
                ParentComponent.contextProvider(module),
                loaderProvider,
                adFetcherProvider,
                loaderSetProvider,
                frameSetProvider,
                ParentComponent.loggerProvider(module),
                listHolderProvider,
                ExecutorFactory.create(),
                ParentComponent.uiExecutorProvider(module),
                responseCacheProvider,
                rendererHolderProvider);
        // The click tracker and impression tracker factories share the same trackingModule and
        // node inputs.
        clickTrackerProvider = new ClickTrackerFactory(trackingModule, nodeProvider);
        adListenerProvider = CachingProvider.wrap(new AdListenerFactory(adProvider, ExecutorFactory.create()));
        // Two singles and no collections: the click tracker and the ad listener. LabelFactory
        // takes the set.
        ProviderSetBuilder listenerSet = ProviderSetFactory.builder(2, 0);
        listenerSet.addProvider(clickTrackerProvider);
        listenerSet.addProvider(adListenerProvider);
        listenerSetProvider = listenerSet.build();
        labelProvider = CachingProvider.wrap(new LabelFactory(listenerSetProvider));
        // ofNullable is given a literal null, so this provider supplies null wherever it is read.
        emptyProvider = FixedProvider.ofNullable(null);
        networkInfoProvider = new NetworkInfoFactory(ParentComponent.contextProvider(module));
        // The network client combines nine inputs, two of them modules created on the spot
        // (TimeSourceModule and IdentifierModule). The view and network fetcher factories both
        // take it.
        networkClientProvider = new NetworkClientFactory(ParentComponent.contextProvider(module),
                ParentComponent.versionInfoProvider(module),
                ExecutorFactory.create(),
                TimeSourceModule.create(),
                ParentComponent.networkConfigProvider(module),
                ParentComponent.httpStackProvider(module),
                ParentComponent.requestLimitsProvider(module),
                IdentifierModule.create(),
                ParentComponent.clientInfoProvider(module));
        viewProvider = new ViewFactory(ExecutorFactory.create(), networkInfoProvider, networkClientProvider);
        responseParserProvider = new ResponseParserFactory(pingProvider);
        // The fetcher uses a main executor and a plain executor, plus the response parser and
        // network client.
        networkFetcherProvider = new NetworkFetcherFactory(MainExecutorFactory.create(),
                ExecutorFactory.create(),
                responseParserProvider,
                networkClientProvider);
        networkLoaderProvider = new NetworkLoaderFactory(ParentComponent.contextProvider(module),
                rendererFactory,
                networkFetcherProvider,
                ExecutorFactory.create(),
                ParentComponent.uiExecutorProvider(module),
                configProvider,
                rendererHolderProvider);
        // Built through ValueMapFactory rather than ProviderMapFactory. It is a single entry under
        // the key "Network".
        ValueMapBuilder networkLoaderMap = ValueMapFactory.builder(1);
        networkLoaderMap.put("Network", networkLoaderProvider);
        networkLoaderMapProvider = networkLoaderMap.build();
        impressionTrackerProvider = new ImpressionTrackerFactory(trackingModule, nodeProvider);
        adEventListenerProvider = CachingProvider.wrap(new AdEventListenerFactory(adProvider, ExecutorFactory.create()));
        clientProvider = CachingProvider.wrap(new ClientFactory(ParentComponent.contextProvider(module),
                rendererFactory,
                ParentComponent.backgroundExecutorProvider(module),
                ParentComponent.flagsProvider(module),
                ParentComponent.audioManagerProvider(module),
                ParentComponent.clientInfoProvider(module)));
        clientListenerProvider = CachingProvider.wrap(new ClientListenerFactory(clientModule, clientProvider));
        frameListenerProvider = CachingProvider.wrap(new FrameListenerFactory(frameProvider,
                ExecutorFactory.create(),
                trackProvider));
        eventListenerProvider = new EventListenerFactory(eventModule, eventProvider, ExecutorFactory.create());
        fetchListenerProvider = new FetchListenerFactory(adFetchModule);
        urlListenerProvider = new UrlListenerFactory(urlProvider, ExecutorFactory.create());
        storageProvider = new StorageFactory(ParentComponent.contextProvider(module),
                ParentComponent.storageManagerProvider(module));
        storageListenerProvider = CachingProvider.wrap(new StorageListenerFactory(storageProvider,
                ExecutorFactory.create()));
        // Six singles and two collections, the collections being the event listener and fetch
        // listener. The counts 6 and 2 match the add calls.
        ProviderSetBuilder eventListenerSet = ProviderSetFactory.builder(6, 2);
        eventListenerSet.addProvider(impressionTrackerProvider);
        eventListenerSet.addProvider(adEventListenerProvider);
        eventListenerSet.addProvider(clientListenerProvider);
        eventListenerSet.addProvider(frameListenerProvider);
        eventListenerSet.addCollectionProvider(eventListenerProvider);
        eventListenerSet.addCollectionProvider(fetchListenerProvider);
        eventListenerSet.addProvider(urlListenerProvider);
        eventListenerSet.addProvider(storageListenerProvider);
        eventListenerSetProvider = eventListenerSet.build();
        // The dispatcher wraps the eight-entry event listener set, and NetworkDispatchFactory uses
        // it with the network loader map.
        listenerDispatchProvider = new ListenerDispatchFactory(eventListenerSetProvider);
        networkDispatchProvider = new NetworkDispatchFactory(networkLoaderMapProvider,
                ExecutorFactory.create(),
                listenerDispatchProvider);
        // The controller factory is built last among its dependencies because it takes twelve of
        // them, from the ad loader to the response cache. Its argument order must match
        // NameFactory's parameters.
        nameProvider = CachingProvider.wrap(new NameFactory(
                adLoaderProvider,
                rendererFactory,
                loaderProvider,
                settingsProvider,
                stripProvider,
                labelProvider,
                emptyProvider,
                viewProvider,
                assemblerProvider,
                ExecutorFactory.create(),
                networkDispatchProvider,
                responseCacheProvider));
        // From here the factories repeat a few input patterns. Headline, body, both percentage
        // factories built on events, and both leading factories take eventModule, eventProvider
        // and a new executor. Most others take only adFetchModule.
        headlineProvider = new HeadlineFactory(eventModule, eventProvider, ExecutorFactory.create());
        headlinePercentageProvider = new HeadlinePercentageFactory(adFetchModule);
        // This is one of six factories whose inputs are trackingModule and the shared node
        // provider.
        headlineSizeProvider = new HeadlineSizeFactory(trackingModule, nodeProvider);
        bodyProvider = new BodyFactory(eventModule, eventProvider, ExecutorFactory.create());
        bodyPercentageProvider = new BodyPercentageFactory(adFetchModule);
        bodySizeProvider = new BodySizeFactory(trackingModule, nodeProvider);
        // The footnote, caption and argument percentage factories each take adProvider and a new
        // executor, and each is wrapped with CachingProvider.
        footnoteProvider = CachingProvider.wrap(new FootnoteFactory(adProvider, ExecutorFactory.create()));
        footnotePercentageProvider = new FootnotePercentageFactory(eventModule, eventProvider, ExecutorFactory.create());
        footnoteSizeProvider = new FootnoteSizeFactory(adFetchModule);
        captionSizeProvider = new CaptionSizeFactory(trackingModule, nodeProvider);
        captionProvider = CachingProvider.wrap(new CaptionFactory(adProvider, ExecutorFactory.create()));
        captionPercentageProvider = new CaptionPercentageFactory(eventModule, eventProvider, ExecutorFactory.create());
        captionVerticalSpacingPercentageProvider = new CaptionVerticalSpacingPercentageFactory(adFetchModule);
        captionLeadingPercentageProvider = new CaptionLeadingPercentageFactory(adFetchModule);
        captionKerningProvider = new CaptionKerningFactory(adFetchModule);
        captionVerticalAlignProvider = new CaptionVerticalAlignFactory(adFetchModule);
        argumentSizeProvider = CachingProvider.wrap(new ArgumentSizeFactory(trackingModule, nodeProvider));
        argumentPercentageProvider = CachingProvider.wrap(new ArgumentPercentageFactory(adProvider,
                ExecutorFactory.create()));
        // The same three inputs as sourceProvider and frameListenerProvider: frame, a new executor
        // and track.
        argumentVerticalSpacingPercentageProvider = CachingProvider.wrap(new ArgumentVerticalSpacingPercentageFactory(
                frameProvider,
                ExecutorFactory.create(),
                trackProvider));
        argumentLeadingPercentageProvider = new ArgumentLeadingPercentageFactory(eventModule, eventProvider,
                ExecutorFactory.create());
        argumentKerningProvider = new ArgumentKerningFactory(adFetchModule);
        argumentVerticalAlignProvider = new ArgumentVerticalAlignFactory(adFetchModule);
        // Reuses requestProvider, the cached request built from the inspector session and flags.
        argumentBorderRadiusProvider = CachingProvider.wrap(new ArgumentBorderRadiusFactory(requestProvider,
                ExecutorFactory.create()));
        argumentAlternativeLeadingPercentageProvider = new ArgumentAlternativeLeadingPercentageFactory(eventModule,
                eventProvider, ExecutorFactory.create());
        argumentAlternativeVerticalAlignProvider = new ArgumentAlternativeVerticalAlignFactory(adFetchModule);
        // Zero singles and two collections. The alternative leading and alternative vertical align
        // providers are added as collections.
        ProviderSetBuilder modalChangeSet = ProviderSetFactory.builder(0, 2);
        modalChangeSet.addCollectionProvider(argumentAlternativeLeadingPercentageProvider);
        modalChangeSet.addCollectionProvider(argumentAlternativeVerticalAlignProvider);
        modalChangeSetProvider = modalChangeSet.build();
        argumentModalChangePolicyProvider = CachingProvider.wrap(new ArgumentModalChangePolicyFactory(
                modalChangeSetProvider));
        angleProvider = new AngleFactory(adFetchModule);
        angleBorderRadiusProvider = new AngleBorderRadiusFactory(adFetchModule);
        commandSpacingOutProvider = new CommandSpacingOutFactory(adFetchModule);
        commandOpacityProvider = new CommandOpacityFactory(adFetchModule);
        orientationBorderRadiusProvider = new OrientationBorderRadiusFactory(adFetchModule);
        orientationVerticalAlignProvider = new OrientationVerticalAlignFactory(urlProvider, ExecutorFactory.create());
        orientationAlternativeBorderRadiusProvider = new OrientationAlternativeBorderRadiusFactory(adFetchModule);
        orientationAlternativePercentageProvider = new OrientationAlternativePercentageFactory(adFetchModule);
        // Zero singles and one collection, the alternative percentage provider.
        // OrientationAlternativePaddingFactory receives this set.
        ProviderSetBuilder paddingSet = ProviderSetFactory.builder(0, 1);
        paddingSet.addCollectionProvider(orientationAlternativePercentageProvider);
        paddingSetProvider = paddingSet.build();
        orientationAlternativePaddingProvider = CachingProvider.wrap(new OrientationAlternativePaddingFactory(
                paddingSetProvider));
    }

    // Static accessors for the component's context and providers.
    public static RenderContext getContext(RendererComponent component)
    {
        // Returns the render context the component was built with. A null component argument
        // throws NullPointerException here, as in every getter below.
        return component.context;
    }

    public static InstanceProvider getOrientationAlternativePaddingProvider(RendererComponent component)
    {
        // Returns the cached padding provider, the last field assigned in the constructor.
        return component.orientationAlternativePaddingProvider;
    }

    public static InstanceProvider getResponseCacheProvider(RendererComponent component)
    {
        // The same provider object is given to the ad fetcher, strip and name factories.
        return component.responseCacheProvider;
    }

    public static InstanceProvider getArgumentModalChangePolicyProvider(RendererComponent component)
    {
        // Returns the cached provider built from the two-collection modal change set.
        return component.argumentModalChangePolicyProvider;
    }

    public static InstanceProvider getBodyProvider(RendererComponent component)
    {
        // Returns the body provider, which takes eventModule, eventProvider and a new executor.
        return component.bodyProvider;
    }

    public static InstanceProvider getHeadlineProvider(RendererComponent component)
    {
        return component.headlineProvider;
    }

    public static InstanceProvider getArgumentLeadingPercentageProvider(RendererComponent component)
    {
        return component.argumentLeadingPercentageProvider;
    }

    public static InstanceProvider getFootnotePercentageProvider(RendererComponent component)
    {
        return component.footnotePercentageProvider;
    }

    public static InstanceProvider getCaptionPercentageProvider(RendererComponent component)
    {
        return component.captionPercentageProvider;
    }

    public static InstanceProvider getBodySizeProvider(RendererComponent component)
    {
        return component.bodySizeProvider;
    }

    public static InstanceProvider getHeadlineSizeProvider(RendererComponent component)
    {
        // The headline, body, caption and argument size providers returned by these getters all
        // take trackingModule and nodeProvider.
        return component.headlineSizeProvider;
    }

    public static InstanceProvider getCaptionSizeProvider(RendererComponent component)
    {
        return component.captionSizeProvider;
    }

    public static InstanceProvider getArgumentSizeProvider(RendererComponent component)
    {
        return component.argumentSizeProvider;
    }

    public static InstanceProvider getWindowProvider(RendererComponent component)
    {
        // Returns the cached window provider that the pane and box factories also hold.
        return component.windowProvider;
    }

    public static InstanceProvider getRendererHolderProvider(RendererComponent component)
    {
        // Returns the same provider object that rendererHolder() reads from.
        return component.rendererHolderProvider;
    }

    public static InstanceProvider getScreenProvider(RendererComponent component)
    {
        // Returns the cached screen provider that WindowFactory was built with.
        return component.screenProvider;
    }

    public static InstanceProvider getHeadlinePercentageProvider(RendererComponent component)
    {
        return component.headlinePercentageProvider;
    }

    public static InstanceProvider getArgumentVerticalAlignProvider(RendererComponent component)
    {
        return component.argumentVerticalAlignProvider;
    }

    public static InstanceProvider getOrientationVerticalAlignProvider(RendererComponent component)
    {
        // Unlike its orientation siblings, this provider is built from the URL provider and an
        // executor rather than from adFetchModule.
        return component.orientationVerticalAlignProvider;
    }

    public static InstanceProvider getAngleProvider(RendererComponent component)
    {
        return component.angleProvider;
    }

    public static InstanceProvider getFootnoteProvider(RendererComponent component)
    {
        return component.footnoteProvider;
    }

    public static InstanceProvider getCaptionProvider(RendererComponent component)
    {
        return component.captionProvider;
    }

    public static InstanceProvider getArgumentPercentageProvider(RendererComponent component)
    {
        return component.argumentPercentageProvider;
    }

    public static InstanceProvider getPingProvider(RendererComponent component)
    {
        // Returns the cached ping provider, which many of the factories in this graph hold.
        return component.pingProvider;
    }

    public static InstanceProvider getArgumentVerticalSpacingPercentageProvider(RendererComponent component)
    {
        return component.argumentVerticalSpacingPercentageProvider;
    }

    public static InstanceProvider getFootnoteSizeProvider(RendererComponent component)
    {
        return component.footnoteSizeProvider;
    }

    public static InstanceProvider getCommandSpacingOutProvider(RendererComponent component)
    {
        return component.commandSpacingOutProvider;
    }

    public static InstanceProvider getCaptionVerticalSpacingPercentageProvider(RendererComponent component)
    {
        return component.captionVerticalSpacingPercentageProvider;
    }

    public static InstanceProvider getBodyPercentageProvider(RendererComponent component)
    {
        return component.bodyPercentageProvider;
    }

    public static InstanceProvider getArgumentKerningProvider(RendererComponent component)
    {
        return component.argumentKerningProvider;
    }

    public static InstanceProvider getOrientationBorderRadiusProvider(RendererComponent component)
    {
        return component.orientationBorderRadiusProvider;
    }

    public static InstanceProvider getCaptionLeadingPercentageProvider(RendererComponent component)
    {
        return component.captionLeadingPercentageProvider;
    }

    public static InstanceProvider getCaptionVerticalAlignProvider(RendererComponent component)
    {
        return component.captionVerticalAlignProvider;
    }

    public static InstanceProvider getDataProvider(RendererComponent component)
    {
        // Returns the data provider built from the render context, which also feeds the stack and
        // list holder factories.
        return component.dataProvider;
    }

    public static InstanceProvider getArgumentBorderRadiusProvider(RendererComponent component)
    {
        return component.argumentBorderRadiusProvider;
    }

    public static InstanceProvider getOrientationAlternativeBorderRadiusProvider(RendererComponent component)
    {
        return component.orientationAlternativeBorderRadiusProvider;
    }

    public static InstanceProvider getCaptionKerningProvider(RendererComponent component)
    {
        return component.captionKerningProvider;
    }

    public static InstanceProvider getCommandOpacityProvider(RendererComponent component)
    {
        return component.commandOpacityProvider;
    }

    public static InstanceProvider getRendererProvider(RendererComponent component)
    {
        // Returns the cached renderer source, distinct from rendererFactory returned two getters
        // below.
        return component.rendererProvider;
    }

    public static InstanceProvider getRendererFactory(RendererComponent component)
    {
        // Returns the uncached factory built from rendererModule.
        return component.rendererFactory;
    }

    public static InstanceProvider getAngleBorderRadiusProvider(RendererComponent component)
    {
        return component.angleBorderRadiusProvider;
    }

    public static InstanceProvider getFrameSetProvider(RendererComponent component)
    {
        // Returns the cached frame set provider with its eight inputs.
        return component.frameSetProvider;
    }

    @Override
    public final AdController controller()
    {

        // Each call asks nameProvider for its value and casts it to AdController, so a value of
        // another type would raise ClassCastException here.
        return (AdController) nameProvider.get();
    }

    @Override
    public final LoaderSet loaderSet()
    {

        // Reads the cached loader set provider, which StripFactory also holds, and casts the value
        // to LoaderSet.
        return (LoaderSet) loaderSetProvider.get();
    }

    @Override
    public final RequestComponent newRequestComponent(
            final AdConfiguration configuration, final AdTarget target, final RequestModule requestModule)
    {

        // Each call creates a new request component from the parent module, this component (via
        // self), the three arguments and a null final argument. Nothing is cached between calls.
        return new RequestComponentImpl(
                this.module, this.self, configuration, target, requestModule, null);
    }

    @Override
    public final ResponseComponent newResponseComponent(
            final AdConfiguration configuration, final AdTarget target, final ResponseModule responseModule)
    {

        // Mirrors newRequestComponent: each call creates a new response component with the same
        // parent module, this component and a null final argument.
        return new ResponseComponentImpl(
                this.module, this.self, configuration, target, responseModule, null);
    }

    @Override
    public final RendererHolder rendererHolder()
    {

        // Casts the value from the cached renderer holder provider, the same provider object the
        // ad loader, collector and network loader factories received.
        return (RendererHolder) this.rendererHolderProvider.get();
    }

}
