/*
 * Builds and holds the object graph for one ad subcomponent. The constructor wires the Provider
 * fields: each factory is given the providers it depends on. Inputs come from four places: static
 * getters on the parent AppModule and AdComponent, the AppConfig and EnvironmentModule passed in,
 * and four plain objects created once in the constructor and shared by several factories.
 * ProviderSets builders gather groups of contributions into set providers, and aggregate factories
 * such as the pipeline, context, observer, mixer and dispatch ones consume those sets.
 * buildAdsManager and the getters only call get on providers that the constructor has already
 * assigned.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

/**
 * Extends AdSubcomponent and overrides its builder and getter methods. Every field is final and is
 * assigned once in the constructor.
 */
public final class AdComponent2 extends AdSubcomponent {
    public final AdComponent2 self = this;
    public final AppModule appModule;
    public final AdComponent coreModule;
    /**
     * A single ActionRegistry created in the constructor and shared by SeriesFactory,
     * EchoBufferFactory and RecorderFactory. The last two receive it through the actionRegistry
     * and actionRef locals, so all three work on the same registry.
     */
    public final ActionRegistry cacheStore;
    /**
     * An EventBus created in the constructor; SchemaFactory is the only factory that receives it.
     */
    public final EventBus clockSource;
    public final AppConfig configSource;
    public final EnvironmentModule environment;
    /**
     * A RouteRegistry created in the constructor and passed, through the routeRegistry local, only
     * to ControlFactory.
     */
    public final RouteRegistry pendingQueue;
    /**
     * An ErrorHandler created in the constructor and passed, through the errorHandler local, only
     * to ValidatorFactory.
     */
    public final ErrorHandler sessionHolder;
    /**
     * Built straight from configSource with no Providers.cached wrapper. It is an input to many
     * factories below, among them the request, form, swatch, callback, ad request, clock, bid,
     * digest, dispatch queue, grid, trace, tracker and validator ones.
     */
    public final Provider socketProvider;
    public final Provider requestProvider;
    public final Provider seriesProvider;
    public final Provider thumbProvider;
    public final Provider formProvider;
    public final Provider swatchProvider;
    public final Provider serverProvider;
    public final Provider wrapperProvider;
    public final Provider uaProvider;
    public final Provider variantProvider;
    public final Provider depthProvider;
    public final Provider helperProvider;
    public final Provider schemaProvider;
    public final Provider strategyProvider;
    public final Provider factoryProvider;
    public final Provider errorProxyProvider;
    public final Provider markerProvider;
    public final Provider tierProvider;
    public final Provider helperProvider2;
    public final Provider callbackProvider;
    public final Provider depthProvider2;
    public final Provider requestProvider2;
    public final Provider staleProvider;
    public final Provider clockProvider2;
    public final Provider bidProvider;
    public final Provider gaugeProvider;
    public final Provider ledgerProvider;
    public final Provider noticeProvider;
    public final Provider noticeSetProvider;
    public final Provider digestProvider;
    public final Provider digestRelayProvider;
    public final Provider requestRelayProvider;
    public final Provider uaRelayProvider;
    public final Provider pipelineSetProvider;
    public final Provider bundleHolder;
    public final Provider dispatchQueueProvider;
    public final Provider dispatchBindingProvider;
    public final Provider translatorProvider;
    public final Provider tierProvider2;
    public final Provider serverProvider2;
    public final Provider variantProvider2;
    public final Provider contextSetProvider;
    public final Provider contextProvider;
    public final Provider markerProvider2;
    public final Provider proxyProvider;
    public final Provider probeProvider;
    public final Provider observerSetProvider;
    public final Provider observerProvider;
    public final Provider bindingSourceProvider;
    public final Provider bindingRelayProvider;
    public final Provider bindingSetProvider;
    public final Provider bindingsProvider;
    public final Provider uaProvider2;
    public final Provider relayProvider;
    public final Provider listenerProvider;
    public final Provider echoBufferProvider;
    public final Provider headProvider;
    public final Provider gridProvider;
    public final Provider linkProvider;
    public final Provider traceProvider;
    public final Provider dockProvider;
    public final Provider mixerProvider;
    public final Provider payloadProvider;
    public final Provider recorderProvider;
    public final Provider markerProvider3;
    public final Provider serverProvider3;
    public final Provider loaderProvider;
    public final Provider manifestProvider;
    public final Provider dispatchProvider;
    public final Provider manifestProvider2;
    public final Provider wrapperProvider3;
    public final Provider policyProvider;
    public final Provider serverProvider4;
    public final Provider limitProvider;
    public final Provider statusProvider2;
    public final Provider tokenProvider3;
    public final Provider probeProvider2;
    public final Provider tierProvider3;
    public final Provider localeProvider2;
    public final Provider contextProvider4;
    public final Provider matcherProvider;
    public final Provider formProvider2;
    public final Provider queueProvider2;
    public final Provider authorProvider;
    public final Provider intentProvider;
    public final Provider compatProvider;
    public final Provider compatProvider2;
    public final Provider keeperProvider;
    public final Provider capProvider;
    public final Provider tailProvider;
    public final Provider factoryProvider2;
    public final Provider sinkProvider;
    public final Provider proxyProvider3;
    public final Provider trackerProvider4;
    public final Provider validatorProvider;
    public final Provider controlProvider;
    public final Provider streamProvider2;
    public final Provider jsonSetProvider;
    public final Provider injectorProvider;
    public final Provider rootProvider;

    /**
     * Assigns fields in dependency order: each factory receives providers assigned on earlier
     * lines. Moving a statement above a field it reads would fail to compile, because reading an
     * unassigned final field by simple name is an error, or it would pass null if the field is
     * read through this. The constructor calls get on no provider itself; it only wires factories
     * together.
     */
    public AdComponent2(AppModule appModule, AdComponent coreModule, AppConfig configSource, EnvironmentModule environment, ConfigExtras configExtras) {
        this.appModule = appModule;
        this.coreModule = coreModule;
        this.cacheStore = new ActionRegistry();
        clockSource = new EventBus();
        this.configSource = configSource;
        this.environment = environment;
        this.pendingQueue = new RouteRegistry();
        this.sessionHolder = new ErrorHandler();
        socketProvider = new SocketFactory(configSource);
        // Parent providers are fetched through the static AdComponent and AppModule getters at
        // each point of use rather than once. For example, getTabProvider is called five times in
        // this constructor and getTimeProvider eleven times, each result going into its own local.
        Provider tabProvider = AdComponent.getTabProvider(coreModule);
        Provider preferencesProvider = AppModule.getPreferencesProvider(appModule);
        // Whether a factory is wrapped with Providers.cached varies line by line: this one is
        // wrapped, while SocketFactory above and DepthFactory below are not. Keep each line's
        // choice when editing, because it decides which object the downstream factories receive.
        this.requestProvider = Providers.cached(new RequestFactory(tabProvider, socketProvider, preferencesProvider));
        seriesProvider = Providers.cached(new SeriesFactory(this.cacheStore, this.requestProvider));
        Provider signalsProvider = AppModule.getSignalsProvider(appModule);
        thumbProvider = Providers.cached(new ThumbFactory(signalsProvider));
        this.formProvider = Providers.cached(new FormFactory(socketProvider));
        Provider executorProvider = AppModule.getExecutorProvider(appModule);
        // ParserFactory, EndpointFactory, DeckFactory and TimestampFactory come from instance()
        // and are passed like any other dependency. DeckFactory.instance() is called again for
        // every consumer, each time into a new numbered local.
        ParserFactory parserFactory = ParserFactory.instance();
        swatchProvider = Providers.cached(new SwatchFactory(socketProvider, executorProvider, this.formProvider, parserFactory));
        Provider workerProvider = AppModule.getWorkerProvider(appModule);
        serverProvider = Providers.cached(new ServerFactory(workerProvider, swatchProvider));
        EndpointFactory endpointFactory = EndpointFactory.instance();
        wrapperProvider = Providers.cached(new WrapperFactory(swatchProvider, thumbProvider, endpointFactory));
        Provider timeProvider = AppModule.getTimeProvider(appModule);
        Provider loggingProvider = AppModule.getLoggingProvider(appModule);
        Provider uaRef;
        // uaRef keeps this provider for RootFactory at the end of the constructor. uaProvider
        // itself also feeds the variant, UA relay, server relay and sink factories.
        uaProvider = uaRef = Providers.cached(new UaFactory(thumbProvider, serverProvider, timeProvider, wrapperProvider, loggingProvider));
        DeckFactory deckFactory = DeckFactory.instance();
        variantProvider = Providers.cached(new VariantFactory(uaProvider, deckFactory, this.formProvider));
        // The unwrapped depth provider built from environment is shared by HelperFactory,
        // AdRequestFactory and, through depthRef, GridFactory.
        this.depthProvider = new DepthFactory(environment);
        helperProvider = new HelperFactory(this.depthProvider);
        schemaProvider = new SchemaFactory(clockSource, helperProvider);
        RouteRegistry routeRegistry = this.pendingQueue;
        // In every builder in this class, the first argument equals the number of
        // addCollectionProvider calls that follow and the second equals the number of addProvider
        // calls. Here builder(2, 3) is followed by two collection contributions (series, schema)
        // and three single ones (banner, token, variant). Keep both numbers matching when you add
        // or remove a contribution.
        SetBuilder strategyBuilder = ProviderSets.builder(2, 3);
        strategyBuilder.addProvider(AdComponent.getBannerProvider(coreModule));
        strategyBuilder.addProvider(AdComponent.getTokenProvider(coreModule));
        strategyBuilder.addCollectionProvider(seriesProvider);
        strategyBuilder.addProvider(variantProvider);
        strategyBuilder.addCollectionProvider(schemaProvider);
        strategyProvider = strategyBuilder.build();
        // HubFactory is the only consumer of the strategy set. The hub it yields is what getHub
        // and buildAdsManager read, and CompatFactory later reuses it through hubRef.
        this.factoryProvider = Providers.cached(new HubFactory(strategyProvider));
        // errorProxyProvider is shared by the marker, ledger, notice, proxy, AltUa, marker log and
        // token factories; the last two receive it through errorProxyRef and errorProxyRef2.
        // buildAdsManager also reads it directly.
        this.errorProxyProvider = Providers.cached(ErrorProxyFactory.instance());
        Provider timeProvider2 = AppModule.getTimeProvider(appModule);
        markerProvider = Providers.cached(new MarkerFactory(this.errorProxyProvider, timeProvider2));
        // TierFactory and AltHelperFactory both read only configSource. The tier provider reaches
        // the ad request, clock and bid factories through tierRef.
        tierProvider = new TierFactory(configSource);
        helperProvider2 = new AltHelperFactory(configSource);
        Provider flagsProvider = AppModule.getFlagsProvider(appModule);
        Provider networkStateProvider = AppModule.getNetworkStateProvider(appModule);
        Provider pipelineProvider = AdComponent.getPipelineProvider(coreModule);
        Provider tierRef = tierProvider;
        // The callback provider combines flags, network state, socket, the AltHelper provider and
        // the parent pipeline provider. AdRequestFactory is its only consumer.
        callbackProvider = Providers.cached(new CallbackFactory(flagsProvider, networkStateProvider, socketProvider, helperProvider2, pipelineProvider));
        depthProvider2 = new AltDepthFactory(environment);
        Provider workerProvider2 = AppModule.getWorkerProvider(appModule);
        DeckFactory deckFactory2 = DeckFactory.instance();
        Provider timeProvider3 = AppModule.getTimeProvider(appModule);
        Provider schedulerProvider = AppModule.getSchedulerProvider(appModule);
        Provider rendererProvider = AdComponent.getRendererProvider2(coreModule);
        Provider storageBackendProvider = AppModule.getStorageBackendProvider(appModule);
        Provider sdkProvider = AdComponent.getSdkProvider(coreModule);
        Provider analyticsProvider = AppModule.getAnalyticsProvider(appModule);
        Provider pipelineProvider2 = AdComponent.getPipelineProvider(coreModule);
        // AdRequestFactory takes fourteen inputs, including both depth providers (depthProvider2
        // and this.depthProvider) and a second fetch of the parent pipeline provider. Its
        // provider, requestProvider2, is the source for the stale, request relay, probe, head and
        // alt probe factories, the last through adRequestRef.
        requestProvider2 = Providers.cached(new AdRequestFactory(workerProvider2, deckFactory2, timeProvider3, schedulerProvider, tierRef, socketProvider, rendererProvider, callbackProvider, depthProvider2, this.depthProvider, storageBackendProvider, sdkProvider, analyticsProvider, pipelineProvider2));
        DeckFactory deckFactory3 = DeckFactory.instance();
        // StaleFactory is stored unwrapped. Through staleRef it later joins the context set as a
        // collection contribution.
        staleProvider = new StaleFactory(requestProvider2, deckFactory3);
        Provider workerProvider3 = AppModule.getWorkerProvider(appModule);
        Provider identifierProvider = AppModule.getIdentifierProvider(appModule);
        Provider packageInfoProvider = AppModule.getPackageInfoProvider(appModule);
        Provider flagsProvider2 = AppModule.getFlagsProvider(appModule);
        Provider staleRef = staleProvider;
        // The clock provider and the bid provider below are passed as a pair, each time with a
        // fresh DeckFactory, to the gauge, alt marker, policy and queue factories. Those factories
        // reach them through clockRef/bidRef and later clockRef2/bidRef2.
        clockProvider2 = Providers.cached(new ClockFactory(workerProvider3, identifierProvider, packageInfoProvider, tierRef, socketProvider, flagsProvider2));
        Provider workerProvider4 = AppModule.getWorkerProvider(appModule);
        Provider identifierProvider2 = AppModule.getIdentifierProvider(appModule);
        Provider flagsProvider3 = AppModule.getFlagsProvider(appModule);
        Provider versionInfoProvider = AppModule.getVersionInfoProvider(appModule);
        Provider sourceProvider = AdComponent.getSourceProvider(coreModule);
        Provider clockRef = clockProvider2;
        bidProvider = Providers.cached(new BidFactory(workerProvider4, identifierProvider2, tierRef, socketProvider, flagsProvider3, versionInfoProvider, sourceProvider));
        DeckFactory deckFactory4 = DeckFactory.instance();
        ErrorHandler errorHandler = this.sessionHolder;
        gaugeProvider = Providers.cached(new GaugeFactory(clockRef, deckFactory4, bidProvider));
        Provider timeProvider4 = AppModule.getTimeProvider(appModule);
        Provider hubRef = this.factoryProvider;
        ledgerProvider = Providers.cached(new LedgerFactory(this.errorProxyProvider, timeProvider4));
        Provider timeProvider5 = AppModule.getTimeProvider(appModule);
        Provider depthRef = this.depthProvider;
        noticeProvider = Providers.cached(new NoticeFactory(this.errorProxyProvider, timeProvider5));
        Provider requestRef = this.requestProvider;
        // The notice set pairs the parent notice provider with the local notice collection,
        // matching builder(1, 1). DigestFactory reads the set, and DigestRelayFactory wraps the
        // digest provider so that its output joins the pipeline set.
        SetBuilder noticeBuilder = ProviderSets.builder(1, 1);
        noticeBuilder.addProvider(AdComponent.getNoticeProvider(coreModule));
        noticeBuilder.addCollectionProvider(noticeProvider);
        noticeSetProvider = noticeBuilder.build();
        digestProvider = Providers.cached(new DigestFactory(noticeSetProvider, socketProvider));
        DeckFactory deckFactory5 = DeckFactory.instance();
        digestRelayProvider = new DigestRelayFactory(digestProvider, deckFactory5);
        DeckFactory deckFactory6 = DeckFactory.instance();
        requestRelayProvider = new RequestRelayFactory(requestProvider2, deckFactory6);
        DeckFactory deckFactory7 = DeckFactory.instance();
        ActionRegistry actionRegistry = this.cacheStore;
        uaRelayProvider = Providers.cached(new UaRelayFactory(uaProvider, deckFactory7, this.formProvider));
        Provider formRef = this.formProvider;
        // The pipeline set has six collection contributions (network, cache, gauge, ledger, digest
        // relay, request relay) and three single ones (settings, frame, UA relay), matching
        // builder(6, 3).
        SetBuilder pipelineBuilder = ProviderSets.builder(6, 3);
        pipelineBuilder.addCollectionProvider(AdComponent.getNetworkProvider(coreModule));
        pipelineBuilder.addCollectionProvider(AdComponent.getCacheProvider(coreModule));
        pipelineBuilder.addProvider(AdComponent.getSettingsProvider(coreModule));
        pipelineBuilder.addProvider(AdComponent.getFrameProvider(coreModule));
        pipelineBuilder.addCollectionProvider(gaugeProvider);
        pipelineBuilder.addCollectionProvider(ledgerProvider);
        pipelineBuilder.addCollectionProvider(digestRelayProvider);
        pipelineBuilder.addCollectionProvider(requestRelayProvider);
        pipelineBuilder.addProvider(uaRelayProvider);
        pipelineSetProvider = pipelineBuilder.build();
        // bundleHolder is the PipelineFactory provider, not the raw set. getPipeline, both config
        // getters and DispatchQueueFactory read it.
        bundleHolder = Providers.cached(new PipelineFactory(pipelineSetProvider));
        Provider schedulerProvider2 = AppModule.getSchedulerProvider(appModule);
        DeckFactory deckFactory8 = DeckFactory.instance();
        // DispatchQueueFactory reads bundleHolder, so it must stay after it. The queue provider is
        // shared by the dispatch binding, server binding and tier binding factories, and
        // buildAdsManager uses it to ask environment for its dispatch listeners.
        dispatchQueueProvider = Providers.cached(new DispatchQueueFactory(bundleHolder, socketProvider, schedulerProvider2, deckFactory8));
        dispatchBindingProvider = new DispatchBindingFactory(environment, dispatchQueueProvider);
        Provider workerProvider5 = AppModule.getWorkerProvider(appModule);
        Provider wrapperSourceProvider = AdComponent.getWrapperProvider(coreModule);
        translatorProvider = new TranslatorFactory(environment, workerProvider5, wrapperSourceProvider);
        tierProvider2 = new AltTierFactory(environment);
        Provider workerProvider6 = AppModule.getWorkerProvider(appModule);
        Provider timerProvider = AppModule.getTimerProvider(appModule);
        TimestampFactory timestampFactory = TimestampFactory.instance();
        // The server handle is built from the translator, a worker, a timer, the alt tier provider
        // and a TimestampFactory. serverProvider2 feeds AltVariantFactory and becomes the server
        // listener in buildAdsManager.
        serverProvider2 = Providers.cached(new ServerHandleFactory(translatorProvider, workerProvider6, timerProvider, tierProvider2, timestampFactory));
        DeckFactory deckFactory9 = DeckFactory.instance();
        variantProvider2 = new AltVariantFactory(environment, serverProvider2, deckFactory9);
        // The context set has five collections (parent log and clock, marker, stale, alt variant)
        // and three singles (interstitial, router, dispatch binding), matching builder(5, 3).
        SetBuilder contextBuilder = ProviderSets.builder(5, 3);
        contextBuilder.addCollectionProvider(AdComponent.getLogProvider(coreModule));
        contextBuilder.addProvider(AdComponent.getInterstitialProvider(coreModule));
        contextBuilder.addProvider(AdComponent.getRouterProvider(coreModule));
        contextBuilder.addCollectionProvider(AdComponent.getClockProvider(coreModule));
        contextBuilder.addCollectionProvider(markerProvider);
        contextBuilder.addCollectionProvider(staleRef);
        contextBuilder.addProvider(dispatchBindingProvider);
        contextBuilder.addCollectionProvider(variantProvider2);
        contextSetProvider = contextBuilder.build();
        Provider contextRef;
        // contextRef keeps the ContextFactory provider for RootFactory. PayloadFactory and both
        // config getters read contextProvider directly.
        contextProvider = contextRef = Providers.cached(new ContextFactory(contextSetProvider));
        DeckFactory deckFactory10 = DeckFactory.instance();
        markerProvider2 = Providers.cached(new AltMarkerFactory(clockRef, deckFactory10, bidProvider));
        Provider timeProvider6 = AppModule.getTimeProvider(appModule);
        proxyProvider = Providers.cached(new ProxyFactory(this.errorProxyProvider, timeProvider6));
        DeckFactory deckFactory11 = DeckFactory.instance();
        probeProvider = new ProbeFactory(requestProvider2, deckFactory11);
        // The observer set has five collections (impression, click, alt marker, proxy, probe) and
        // two singles (visibility, event), matching builder(5, 2).
        SetBuilder observerBuilder = ProviderSets.builder(5, 2);
        observerBuilder.addCollectionProvider(AdComponent.getImpressionProvider(coreModule));
        observerBuilder.addCollectionProvider(AdComponent.getClickProvider(coreModule));
        observerBuilder.addProvider(AdComponent.getVisibilityProvider(coreModule));
        observerBuilder.addProvider(AdComponent.getEventProvider(coreModule));
        observerBuilder.addCollectionProvider(markerProvider2);
        observerBuilder.addCollectionProvider(proxyProvider);
        observerBuilder.addCollectionProvider(probeProvider);
        observerSetProvider = observerBuilder.build();
        Provider observerRef;
        // The observer provider is read by getObserver, both config getters and, through
        // observerRef, RootFactory.
        observerProvider = observerRef = Providers.cached(new ObserverFactory(observerSetProvider));
        Provider networkStateProvider2 = AppModule.getNetworkStateProvider(appModule);
        // The binding source goes through BindingRelayFactory into a one-plus-one set with the
        // parent binding provider. BindingsFactory then produces what getBindings returns.
        bindingSourceProvider = Providers.cached(new BindingSourceFactory(socketProvider, networkStateProvider2));
        DeckFactory deckFactory12 = DeckFactory.instance();
        bindingRelayProvider = new BindingRelayFactory(bindingSourceProvider, deckFactory12);
        SetBuilder bindingBuilder = ProviderSets.builder(1, 1);
        bindingBuilder.addProvider(AdComponent.getBindingProvider(coreModule));
        bindingBuilder.addCollectionProvider(bindingRelayProvider);
        bindingSetProvider = bindingBuilder.build();
        bindingsProvider = Providers.cached(new BindingsFactory(bindingSetProvider));
        Provider timeProvider7 = AppModule.getTimeProvider(appModule);
        uaProvider2 = Providers.cached(new AltUaFactory(this.errorProxyProvider, timeProvider7));
        SetBuilder relayBuilder = ProviderSets.builder(1, 1);
        relayBuilder.addProvider(AdComponent.getStorageProvider(coreModule));
        relayBuilder.addCollectionProvider(uaProvider2);
        relayProvider = relayBuilder.build();
        Provider listenerRef;
        // The relay set pairs the parent storage provider with the AltUa collection.
        // ListenerFactory turns it into the listener that the config getters read and that
        // RootFactory receives through listenerRef.
        listenerProvider = listenerRef = Providers.cached(new ListenerFactory(relayProvider));
        ActionRegistry actionRef;
        // actionRef is assigned inside the argument list and reused later by RecorderFactory.
        // requestRef is the first request provider (RequestFactory), not requestProvider2.
        echoBufferProvider = Providers.cached(new EchoBufferFactory(actionRef = actionRegistry, requestRef));
        DeckFactory deckFactory13 = DeckFactory.instance();
        headProvider = new HeadFactory(requestProvider2, deckFactory13);
        Provider workerProvider7 = AppModule.getWorkerProvider(appModule);
        Provider executorProvider2 = AppModule.getExecutorProvider(appModule);
        TimestampFactory timestampFactory2 = TimestampFactory.instance();
        Provider bidRef = bidProvider;
        // GridFactory gets depthRef, the same depth provider HelperFactory uses. The grid provider
        // is then shared by LinkFactory and LoaderFactory, which feed the dock and manifest sets
        // respectively.
        gridProvider = Providers.cached(new GridFactory(workerProvider7, depthRef, socketProvider, executorProvider2, timestampFactory2));
        linkProvider = new LinkFactory(environment, gridProvider);
        Provider tabProvider2 = AdComponent.getTabProvider(coreModule);
        Provider executorProvider3 = AppModule.getExecutorProvider(appModule);
        Provider wrapperSourceProvider2 = AdComponent.getWrapperProvider(coreModule);
        // These locals carry providers to later factories: adRequestRef to AltProbeFactory,
        // dispatchQueueRef to the server and tier binding factories, and errorProxyRef to the
        // marker log and token factories.
        Provider adRequestRef = requestProvider2;
        Provider dispatchQueueRef = dispatchQueueProvider;
        Provider errorProxyRef = this.errorProxyProvider;
        traceProvider = new TraceFactory(environment, tabProvider2, executorProvider3, socketProvider, wrapperSourceProvider2);
        // The dock set has eight collections (parent policy, report, bidding and buffer, plus echo
        // buffer, head, link and trace) and three singles (video, auth, pixel), matching
        // builder(8, 3).
        SetBuilder dockBuilder = ProviderSets.builder(8, 3);
        dockBuilder.addCollectionProvider(AdComponent.getPolicyProvider(coreModule));
        dockBuilder.addCollectionProvider(AdComponent.getReportProvider(coreModule));
        dockBuilder.addCollectionProvider(AdComponent.getBiddingProvider(coreModule));
        dockBuilder.addProvider(AdComponent.getVideoProvider(coreModule));
        dockBuilder.addProvider(AdComponent.getAuthProvider(coreModule));
        dockBuilder.addProvider(AdComponent.getPixelProvider(coreModule));
        dockBuilder.addCollectionProvider(AdComponent.getBufferProvider(coreModule));
        dockBuilder.addCollectionProvider(echoBufferProvider);
        dockBuilder.addCollectionProvider(headProvider);
        dockBuilder.addCollectionProvider(linkProvider);
        dockBuilder.addCollectionProvider(traceProvider);
        dockProvider = dockBuilder.build();
        // MixerFactory turns the dock set into the mixer that buildAdsManager and both config
        // getters read.
        mixerProvider = Providers.cached(new MixerFactory(dockProvider));
        payloadProvider = Providers.cached(new PayloadFactory(contextProvider));
        // RecorderFactory combines the shared ActionRegistry with the payload provider, which
        // depends on contextProvider, so this line must follow both of them.
        recorderProvider = new RecorderFactory(actionRef, payloadProvider);
        Provider timeProvider8 = AppModule.getTimeProvider(appModule);
        Provider errorProxyRef2;
        markerProvider3 = Providers.cached(new MarkerLogFactory(errorProxyRef2 = errorProxyRef, timeProvider8));
        DeckFactory deckFactory14 = DeckFactory.instance();
        Provider formRef2;
        serverProvider3 = Providers.cached(new ServerRelayFactory(uaProvider, deckFactory14, formRef2 = formRef));
        loaderProvider = new LoaderFactory(environment, gridProvider);
        // The manifest set has three collections (recorder, marker log, loader) and two singles
        // (parent session, server relay), matching builder(3, 2). DispatchFactory turns it into
        // the stream read by getStream, the config getters, CombinerFactory and, through
        // dispatchRef, RootFactory.
        SetBuilder manifestBuilder = ProviderSets.builder(3, 2);
        manifestBuilder.addProvider(AdComponent.getSessionProvider(coreModule));
        manifestBuilder.addCollectionProvider(recorderProvider);
        manifestBuilder.addCollectionProvider(markerProvider3);
        manifestBuilder.addProvider(serverProvider3);
        manifestBuilder.addCollectionProvider(loaderProvider);
        manifestProvider = manifestBuilder.build();
        Provider dispatchRef;
        dispatchProvider = dispatchRef = Providers.cached(new DispatchFactory(manifestProvider));
        // builder(0, 1): the hash set has no collection contribution and one single provider.
        // AdWrapperFactory reads it to build wrapperProvider3 for the config getters.
        SetBuilder hashBuilder = ProviderSets.builder(0, 1);
        hashBuilder.addProvider(AdComponent.getHashProvider(coreModule));
        manifestProvider2 = hashBuilder.build();
        wrapperProvider3 = Providers.cached(new AdWrapperFactory(manifestProvider2));
        DeckFactory deckFactory15 = DeckFactory.instance();
        Provider clockRef2;
        Provider bidRef2;
        policyProvider = Providers.cached(new PolicyFactory(clockRef2 = clockRef, deckFactory15, bidRef2 = bidRef));
        Provider dispatchQueueRef2;
        // The limit set pairs the policy collection with this server binding, matching builder(1,
        // 1). StatusFactory turns it into the status the config getters read.
        serverProvider4 = new ServerBindingFactory(environment, dispatchQueueRef2 = dispatchQueueRef);
        SetBuilder limitBuilder = ProviderSets.builder(1, 1);
        limitBuilder.addCollectionProvider(policyProvider);
        limitBuilder.addProvider(serverProvider4);
        limitProvider = limitBuilder.build();
        statusProvider2 = Providers.cached(new StatusFactory(limitProvider));
        Provider timeProvider9 = AppModule.getTimeProvider(appModule);
        tokenProvider3 = Providers.cached(new TokenFactory(errorProxyRef2, timeProvider9));
        DeckFactory deckFactory16 = DeckFactory.instance();
        probeProvider2 = new AltProbeFactory(adRequestRef, deckFactory16);
        tierProvider3 = new TierBindingFactory(environment, dispatchQueueRef2);
        Provider workerProvider8 = AppModule.getWorkerProvider(appModule);
        Provider pipelineProvider3 = AdComponent.getPipelineProvider(coreModule);
        // The locale provider is shared by ContextBindingFactory, KeeperFactory and the locale
        // listener added in buildAdsManager.
        localeProvider2 = Providers.cached(new LocaleFactory(workerProvider8, pipelineProvider3));
        contextProvider4 = new ContextBindingFactory(environment, localeProvider2);
        // The matcher set has three collections (token, alt probe, context binding) and two
        // singles (parent dispatch, tier binding), matching builder(3, 2). FormSetFactory wraps
        // it, unwrapped, as formProvider2.
        SetBuilder matcherBuilder = ProviderSets.builder(3, 2);
        matcherBuilder.addProvider(AdComponent.getDispatchProvider(coreModule));
        matcherBuilder.addCollectionProvider(tokenProvider3);
        matcherBuilder.addCollectionProvider(probeProvider2);
        matcherBuilder.addProvider(tierProvider3);
        matcherBuilder.addCollectionProvider(contextProvider4);
        matcherProvider = matcherBuilder.build();
        formProvider2 = new FormSetFactory(matcherProvider);
        DeckFactory deckFactory17 = DeckFactory.instance();
        queueProvider2 = Providers.cached(new QueueFactory(clockRef2, deckFactory17, bidRef2));
        // builder(1, 0): the author set holds only the queue collection.
        SetBuilder authorBuilder = ProviderSets.builder(1, 0);
        authorBuilder.addCollectionProvider(queueProvider2);
        authorProvider = authorBuilder.build();
        DeckFactory deckFactory18 = DeckFactory.instance();
        Provider schedulerProvider3 = AppModule.getSchedulerProvider(appModule);
        // IntentFactory combines the matcher-based form set, the author set, a DeckFactory and a
        // scheduler. Its intent handler is read by buildAdsManager and by both config getters.
        intentProvider = Providers.cached(new IntentFactory(formProvider2, authorProvider, deckFactory18, schedulerProvider3));
        // CompatFactory reuses hubRef, the HubFactory provider. The cap set pairs the compat
        // binding with the keeper collection, TailFactory builds on that set, and CombinerFactory
        // joins the dispatch and tail providers into what getCombiner returns.
        compatProvider = Providers.cached(new CompatFactory(hubRef));
        compatProvider2 = new CompatBindingFactory(compatProvider);
        keeperProvider = new KeeperFactory(environment, localeProvider2);
        SetBuilder capBuilder = ProviderSets.builder(1, 1);
        capBuilder.addProvider(compatProvider2);
        capBuilder.addCollectionProvider(keeperProvider);
        capProvider = capBuilder.build();
        tailProvider = Providers.cached(new TailFactory(capProvider));
        factoryProvider2 = Providers.cached(new CombinerFactory(dispatchProvider, tailProvider));
        DeckFactory deckFactory19 = DeckFactory.instance();
        sinkProvider = Providers.cached(new SinkFactory(uaProvider, deckFactory19, formRef2));
        // builder(0, 2): two singles, the parent SDK route and the sink. TrackerFactory reads this
        // set together with the tab and socket providers, and its provider reaches RootFactory
        // through trackerRef.
        SetBuilder sdkRouteBuilder = ProviderSets.builder(0, 2);
        sdkRouteBuilder.addProvider(AdComponent.getSdkRoute(coreModule));
        sdkRouteBuilder.addProvider(sinkProvider);
        proxyProvider3 = sdkRouteBuilder.build();
        Provider tabProvider3 = AdComponent.getTabProvider(coreModule);
        Provider trackerRef;
        trackerProvider4 = trackerRef = Providers.cached(new TrackerFactory(tabProvider3, proxyProvider3, socketProvider));
        Provider tabProvider4 = AdComponent.getTabProvider(coreModule);
        Provider executorProvider4 = AppModule.getExecutorProvider(appModule);
        Provider queueingProvider = AppModule.getQueueingProvider(appModule);
        Provider validatorRef;
        // ValidatorFactory receives the ErrorHandler created at the top of the constructor.
        // ControlFactory, on the next lines, reads validatorProvider, so this line must come
        // first.
        validatorProvider = validatorRef = Providers.cached(new ValidatorFactory(errorHandler, tabProvider4, executorProvider4, socketProvider, queueingProvider));
        Provider tabProvider5 = AdComponent.getTabProvider(coreModule);
        Provider controlRef;
        controlProvider = controlRef = Providers.cached(new ControlFactory(routeRegistry, tabProvider5, validatorProvider));
        Provider timeProvider10 = AppModule.getTimeProvider(appModule);
        // The stream output joins the parent JSON provider in a one-plus-one set, and
        // InjectorFactory consumes that set.
        streamProvider2 = new StreamFactory(environment, timeProvider10);
        SetBuilder jsonBuilder = ProviderSets.builder(1, 1);
        jsonBuilder.addProvider(AdComponent.getJsonProvider(coreModule));
        jsonBuilder.addCollectionProvider(streamProvider2);
        jsonSetProvider = jsonBuilder.build();
        Provider injectorRef;
        injectorProvider = injectorRef = Providers.cached(new InjectorFactory(jsonSetProvider));
        Provider compatSourceProvider = AdComponent.getCompatProvider(coreModule);
        Provider nativeAdsProvider = AdComponent.getNativeAdsProvider(coreModule);
        Provider timeProvider11 = AppModule.getTimeProvider(appModule);
        Provider storageBackendProvider2 = AppModule.getStorageBackendProvider(appModule);
        Provider flagsProvider4 = AppModule.getFlagsProvider(appModule);
        Provider networkStateProvider3 = AppModule.getNetworkStateProvider(appModule);
        Provider packageInfoProvider2 = AppModule.getPackageInfoProvider(appModule);
        Provider versionInfoProvider2 = AppModule.getVersionInfoProvider(appModule);
        // This line comes last because it reads seventeen inputs: the observer, context, dispatch,
        // tracker, UA, control, validator, injector and listener providers from above, plus fresh
        // parent providers. getRoot returns what it builds.
        rootProvider = Providers.cached(new RootFactory(observerRef, contextRef, compatSourceProvider, dispatchRef, nativeAdsProvider, timeProvider11, trackerRef, uaRef, controlRef, validatorRef, storageBackendProvider2,
                injectorRef, flagsProvider4, networkStateProvider3, packageInfoProvider2, versionInfoProvider2, listenerRef));
    }

    @Override
    public final AdsManager buildAdsManager() {
        // Runs only after construction and assembles a new ads manager on each call. The network
        // and client layers read from configSource are passed to Checks.notNull before use.
        NetworkLayer networkLayer = configSource.getNetworkLayer();
        Checks.notNull(networkLayer);
        ClientLayer clientLayer = configSource.getClientLayer();
        Checks.notNull(clientLayer);
        Hub hub = (Hub) factoryProvider.get();
        Mixer mixer = (Mixer) mixerProvider.get();
        // DeviceInfo comes from the parent's factory through create() on each call, so each ads
        // manager gets its own instance.
        DeviceInfo deviceInfo = AdComponent.getDeviceInfoFactory(this.coreModule).create();
        // The client layer is read a second time for the request context; this is separate from
        // the one handed to AdSession directly.
        ClientLayer requestClientLayer = configSource.getClientLayer();
        Checks.notNull(requestClientLayer);
        String label = configSource.getLabel();
        Encoder encoder = (Encoder) AdComponent.getEncoderProvider(this.coreModule).get();
        FetchLayer fetchLayer = configSource.getFetchLayer();
        RequestContext requestContext = new RequestContext(requestClientLayer, label, encoder, fetchLayer);
        ErrorProxy errorProxy = (ErrorProxy) errorProxyProvider.get();
        // The signal sources are built from the parent device info set plus one parent signal
        // source, starting from a builder with an expected size of 2.
        FrozenSetBuilder signalBuilder = FrozenSet.withExpectedSize(2);
        signalBuilder.addAll(DeviceInfoSets.of(AdComponent.getDeviceInfoFactory(this.coreModule)));
        signalBuilder.add(AdComponent.getSignalSource(this.coreModule));
        SignalSources signalSources = SignalSourcesFactory.create(signalBuilder.build());
        // Each call creates a new AdSession from eight values: both layers, the hub, the mixer,
        // device info, the request context, the error proxy and the signal sources.
        AdSession session = new AdSession(networkLayer, clientLayer, hub, mixer, deviceInfo, requestContext, errorProxy, signalSources);
        Context context = (Context) AdComponent.getTabProvider(this.coreModule).get();
        HostInfo hostInfo = environment.getHostInfo();
        // Listeners are whatever environment returns for the current dispatch queue, plus one
        // server listener built from serverProvider2 and one locale listener built from
        // localeProvider2. The builder's expected size is 3.
        FrozenSetBuilder listenerBuilder = FrozenSet.withExpectedSize(3);
        Set dispatchListeners = environment.getDispatchListeners((DispatchQueue) dispatchQueueProvider.get());
        Checks.notNull(dispatchListeners);
        listenerBuilder.addAll(dispatchListeners);
        listenerBuilder.add(EnvironmentModule.serverListener((ServerHandle) serverProvider2.get()));
        listenerBuilder.add(EnvironmentModule.localeListener((LocaleSource) localeProvider2.get()));
        FrozenSet listeners = listenerBuilder.build();
        ListenerSet listenerSet = new ListenerSet(listeners);
        SafetyConfig safetyConfig = environment.getSafetyConfig();
        Checks.notNull(safetyConfig);
        // The Context is the parent tab provider's value cast to Context. The payload, monitor and
        // intent handler are pulled from providers at this point.
        return AdsManagerFactory.create(session, context, hostInfo, listenerSet, safetyConfig, (Payload) payloadProvider.get(), (Monitor) AppModule.getMonitorProvider(this.appModule).get(), (IntentHandler) intentProvider.get());
    }

    @Override
    public final Observer getObserver() {
        return (Observer) observerProvider.get();
    }

    @Override
    public final Pipeline getPipeline() {
        // Reads bundleHolder, the PipelineFactory product, rather than pipelineSetProvider.
        return (Pipeline) bundleHolder.get();
    }

    @Override
    public final Hub getHub() {
        // Returns the same hub that buildAdsManager places in its AdSession.
        return (Hub) factoryProvider.get();
    }

    @Override
    public final Bindings getBindings() {
        return (Bindings) bindingsProvider.get();
    }

    @Override
    public final SessionConfig getSessionConfig() {
        // Builds a new SessionConfig on each call from ten provider values. getClientConfig passes
        // the same ten values in the same order to ClientConfig, so keep both argument lists in
        // step.
        return new SessionConfig((Observer) observerProvider.get(), (Listener) listenerProvider.get(), (Pipeline) bundleHolder.get(), (ContextStore) contextProvider.get(), (Mixer) mixerProvider.get(), (NativeAds) AdComponent.getNativeAdsProvider(coreModule).get(),
                (DispatchStream) dispatchProvider.get(), (AdWrapper) wrapperProvider3.get(), (Status) statusProvider2.get(), (IntentHandler) intentProvider.get());
    }

    @Override
    public final ClientConfig getClientConfig() {
        return new ClientConfig((Observer) observerProvider.get(), (Listener) listenerProvider.get(), (Pipeline) bundleHolder.get(), (ContextStore) contextProvider.get(), (Mixer) mixerProvider.get(), (NativeAds) AdComponent.getNativeAdsProvider(coreModule).get(),
                (DispatchStream) dispatchProvider.get(), (AdWrapper) wrapperProvider3.get(), (Status) statusProvider2.get(), (IntentHandler) intentProvider.get());
    }

    @Override
    public final DispatchStream getStream() {
        // Returns the DispatchFactory product that was built from the manifest set.
        return (DispatchStream) dispatchProvider.get();
    }

    @Override
    public final Combiner getCombiner() {
        // factoryProvider2 is the CombinerFactory provider, distinct from factoryProvider, which
        // yields the hub.
        return (Combiner) factoryProvider2.get();
    }

    @Override
    public final RootGraph getRoot() {
        // Returns what RootFactory builds from most of the aggregates in this graph.
        return (RootGraph) rootProvider.get();
    }
}
