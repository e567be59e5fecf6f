/*
 * Builds a single object graph of Provider objects and holds it for the component's lifetime. The
 * constructor creates each factory with the providers it needs, so every field depends only on
 * fields assigned before it. Some factories are wrapped with Providers.create and others are
 * stored as they are. Related providers are also gathered into set and map providers that feed
 * hubs, collectors and registries. Static getters pass providers or stored arguments to other
 * code. The overridden methods return current values from a few top-level providers, or open child
 * components that receive this instance.
 */
package unnamed;

import java.util.Set;

public final class AppComponent extends ComponentBase {
	
	/**
	 * Set in the field initializer, so it is already assigned when the constructor body starts;
	 * adComponent and loaderComponent pass it to each child component.
	 */
	public final AppComponent appComponent = this;
	/**
	 * Of the constructor arguments, only these five are stored. appModule is passed to every child
	 * component, and appContext, moduleBinding and contextModule are also returned by static
	 * getters; the other modules reach the graph only through the factories built from them.
	 */
	public final AppModule appModule;
	public final SignalModule signalModule;
	public final ModuleBinding moduleBinding;
	public final AppContext appContext;
	public final ContextModule contextModule;
	/**
	 * The field type does not show how a provider was built: the constructor wraps some factories
	 * in Providers.create and assigns others directly, and a change to either choice has to be
	 * made there.
	 */
	public final Provider sessionProvider;
	public final Provider sessionRegistry;
	public final Provider requestBroker;
	public final Provider settingsProvider;
	public final Provider settingsStore;
	public final Provider appContextBinding;
	public final Provider adRequestStore;
	public final Provider adRequestProvider;
	public final Provider pageProvider;
	public final Provider pageStore;
	public final Provider pageSession;
	public final Provider rendererStore;
	public final Provider rendererProvider;
	public final Provider rendererBannerProvider;
	public final Provider rendererBanners;
	/**
	 * Routing providers: routingSources is read by the routing hub, the signal sink, every routing
	 * event listener and the static signalSet method, and routingSourceStore is read by
	 * createRoutingTask.
	 */
	public final Provider routingSources;
	public final Provider routingHub;
	public final Provider routingController;
	public final Provider routingSourceStore;
	public final Provider routingRelay;
	/**
	 * Audio and playback chain that ends in clockFactory, muteFactory and volumeFactory;
	 * volumeFactory is one of the four inputs to statusSources.
	 */
	public final Provider audioSources;
	public final Provider audioController;
	public final Provider audioFactory;
	public final Provider clockFactory;
	public final Provider pauseHandler;
	public final Provider pauseSources;
	public final Provider pauseHub;
	public final Provider playbackController;
	public final Provider muteFactory;
	public final Provider volumeFactory;
	/**
	 * Surface and layout chain: surfaceSource feeds layoutHub, layoutHub feeds layoutController,
	 * and orientationHandler combines that with surfaceFactory before frameHub wraps it.
	 */
	public final Provider signalSink;
	public final Provider surfaceFactory;
	public final Provider surfaceSource;
	public final Provider layoutHub;
	public final Provider layoutController;
	public final Provider orientationHandler;
	public final Provider frameHub;
	/**
	 * statusStore is one of the most widely passed providers in the graph; renderers, loaders,
	 * signal factories and setters all receive it.
	 */
	public final Provider statusSources;
	public final Provider statusHub;
	public final Provider statusFactory;
	public final Provider statusStore;
	public final Provider statusHolder;
	public final Provider tokenHub;
	public final Provider bidStore;
	public final Provider bidController;
	public final Provider bidSources;
	public final Provider bidHub;
	/**
	 * Consent chain from consentSources through consentHub and consentRelay to consentCache;
	 * consentHub also feeds each consent listener built near the end of the constructor.
	 */
	public final Provider consentController;
	public final Provider consentSources;
	public final Provider consentHub;
	public final Provider consentRelay;
	public final Provider consentCache;
	public final Provider watermarkSources;
	public final Provider watermarkHub;
	public final Provider trackingHub;
	public final Provider rendererHub;
	public final Provider viewModel;
	public final Provider dispatcher;
	public final Provider tapHandler;
	public final Provider dispatchSources;
	public final Provider dispatchHub;
	public final Provider policySources;
	public final Provider policyHub;
	public final Provider sizeController;
	public final Provider sizeSources;
	public final Provider sizeHub;
	public final Provider lifecycleRelay;
	public final Provider rotationHandler;
	/**
	 * Single-purpose signal factories, each added once to signalSources; most of them take a fresh
	 * ExecutorProviderFactory.create() result and one or two module values.
	 */
	public final Provider appInfoSignal;
	public final Provider asyncSignal;
	public final Provider authSignal;
	public final Provider deviceSignal;
	public final Provider cacheSignal;
	public final Provider resourceSignal;
	public final Provider deviceInfoCache;
	public final Provider adConfigSignal;
	public final Provider localeSignal;
	public final Provider serviceBinding;
	public final Provider serviceSignal;
	public final Provider settingsSignal;
	public final Provider networkSignal;
	public final Provider dispatcherSignal;
	public final Provider tokenSignal;
	public final Provider pageSignal;
	public final Provider storageSignal;
	public final Provider sessionSignal;
	public final Provider appSignal;
	/**
	 * The 36-entry set consumed by signalCollector, whose output flows into requestPipeline.
	 */
	public final Provider signalSources;
	public final Provider identityProvider;
	public final Provider signalCollector;
	public final Provider requestPipeline;
	public final Provider requestBuilder;
	public final Provider requestLoader;
	public final Provider requestListener;
	public final Provider listenerSources;
	public final Provider listenerHub;
	public final Provider adLoader;
	/**
	 * Setter providers that are looked up by string key through the two maps that settingsUpdater
	 * receives.
	 */
	public final Provider measurementNpaSetter;
	public final Provider measurementSetters;
	public final Provider cookieSetter;
	public final Provider renderInBrowserSetter;
	public final Provider contentUrlOptOut;
	public final Provider contentVerticalOptOut;
	public final Provider measurementConsentSetter;
	public final Provider inspectorGestureSetter;
	public final Provider testModeSetter;
	public final Provider policyViolationsSetter;
	public final Provider settingSetters;
	public final Provider settingsUpdater;
	public final Provider adRequestInfo;
	/**
	 * adUnitRegistry is shared: adConfiguration, bannerLoader and bannerAdManager all receive the
	 * same provider, and a static getter exposes it.
	 */
	public final Provider adUnitRegistry;
	public final Provider adConfiguration;
	public final Provider adContext;
	public final Provider adPreloader;
	/**
	 * Holds the component itself so renderer and loader factories can reach the whole graph.
	 */
	public final Provider componentBinding;
	public final Provider webViewSource;
	public final Provider deviceCacheSource;
	public final Provider rtbBannerRenderer;
	public final Provider webViewCache;
	public final Provider rendererConfig;
	public final Provider webViewLoader;
	public final Provider webViewSettings;
	public final Provider firstPartyBannerLoader;
	public final Provider firstPartyDelayBannerRenderer;
	public final Provider firstPartyBannerRenderer;
	public final Provider rendererSwitchCondition;
	public final Provider adContextInfo;
	public final Provider customRenderConfig;
	public final Provider moduleConfig;
	public final Provider contextConfig;
	public final Provider rendererSettings;
	public final Provider recursiveBannerRenderer;
	public final Provider thirdPartyBannerLoader;
	public final Provider thirdPartyBannerRenderer;
	public final Provider recursiveRendererSwitcher;
	public final Provider customRendererSource;
	public final Provider customRenderer;
	/**
	 * String-keyed map of the seven banner renderers, wrapped by rendererRegistry.
	 */
	public final Provider bannerRenderers;
	public final Provider rendererRegistry;
	public final Provider bannerLoader;
	public final Provider consentListener;
	public final Provider adRequestListener;
	public final Provider loadListenerSources;
	public final Provider loadListenerHub;
	/**
	 * Binding with no value, passed to bannerAdManager only.
	 */
	public final Provider emptyBinding;
	public final Provider networkStatus;
	public final Provider networkClient;
	public final Provider networkRequestSource;
	public final Provider networkTokenSource;
	public final Provider networkLoader;
	public final Provider networkAdapter;
	/**
	 * Adapter map and the network chain behind its single Network entry.
	 */
	public final Provider adapters;
	public final Provider consentClickListener;
	public final Provider adRequestClickListener;
	public final Provider clickReporter;
	public final Provider clickReporterListener;
	public final Provider rendererClickListener;
	public final Provider routingClickListener;
	public final Provider moduleClickListeners;
	public final Provider routingSourceClickListener;
	public final Provider authClickHandler;
	public final Provider authClickListener;
	public final Provider rendererClickListeners;
	public final Provider clickListenerSources;
	/**
	 * Hub over the nine click listener entries, passed to adapterLoader.
	 */
	public final Provider clickListenerHub;
	public final Provider adapterLoader;
	public final Provider bannerAdManager;
	/**
	 * Per-event listeners from here to the end. Each event kind has routing, module, consent or
	 * ad-request variants, built from the same few inputs.
	 */
	public final Provider routingImpressionListener;
	public final Provider moduleImpressionListeners;
	public final Provider consentImpressionListener;
	public final Provider routingAdClosedListener;
	public final Provider moduleAdClosedListeners;
	public final Provider consentAdClosedListener;
	public final Provider adRequestOpenedListener;
	public final Provider routingAdOpenedListener;
	public final Provider moduleAdOpenedListeners;
	public final Provider consentAdOpenedListener;
	public final Provider adRequestLeftListener;
	public final Provider routingAdLeftListener;
	public final Provider moduleAdLeftListeners;
	public final Provider moduleVideoListeners;
	public final Provider moduleAppEventListeners;
	public final Provider moduleRewardListeners;
	public final Provider consentLoadListener;
	public final Provider adRequestLoadListener;
	public final Provider rendererLoadListener;
	public final Provider requestLoadListener;
	public final Provider moduleLoadListeners;
	public final Provider routingFailureListener;
	public final Provider moduleFailureListeners;
	public final Provider failureListenerSources;
	public final Provider failureListenerHub;
	public final Provider moduleStartListeners;
	public final Provider moduleCompleteListeners;
	public final Provider moduleMetadataListeners;
	public final Provider contextListeners;
	public final Provider routingImpressionRecorder;
	public final Provider moduleImpressionRecorders;
	public final Provider moduleAdminListeners;
	public final Provider modulePaidListeners;
	public final Provider moduleClickRecorders;
	public final Provider routingSourceListener;
	public final Provider contextEventListeners;
	public final Provider moduleSwipeListeners;
	public final Provider swipeListenerSources;
	public final Provider swipeListenerHub;
	public final Provider moduleVisibilityListeners;
	public final Provider moduleLifecycleListeners;
	
	/**
	 * Builds every provider in one pass, top to bottom. A factory can only take providers that
	 * already exist, so a new entry must be placed after all of its inputs. bidModule,
	 * sessionModule, consentListenerModule, clickReporterModule, customRendererModule,
	 * rendererModule, appContextHolder and serviceHolder are consumed here and are not kept as
	 * fields.
	 */
	public AppComponent(AppModule appModule, BidModule bidModule, ContextModule contextModule, ConsentListenerModule consentListenerModule, SessionModule sessionModule, ClickReporterModule clickReporterModule, SignalModule signalModule, ModuleBinding moduleBinding, AppContext appContext, CustomRendererModule customRendererModule, RendererModule rendererModule, ExtraModule extraModule, AppContextHolder appContextHolder, ServiceHolder serviceHolder, ComponentArgs componentArgs) {
		this.appModule = appModule;
		this.signalModule = signalModule;
		this.moduleBinding = moduleBinding;
		this.appContext = appContext;
		this.contextModule = contextModule;
		
		// AppModule's provide methods are static calls that take the module, and they are repeated
		// at each use rather than stored, so each factory receives whatever that particular call
		// returns.
		this.sessionProvider = Providers.create(new SessionProviderFactory(AppModule.provideApplicationContext(appModule), AppModule.provideExecutor(appModule)));
		// Left unwrapped and built on sessionProvider; it becomes the first single entry of
		// listenerSources.
		this.sessionRegistry = new SessionRegistryFactory(sessionModule, sessionProvider);
		this.requestBroker = new RequestBrokerFactory(AppModule.provideApplicationContext(appModule));
		// Wrapped and reused by settingsStore, rendererProvider, settingsSignal and
		// requestPipeline, and exposed through getSettingsProvider.
		this.settingsProvider = Providers.create(SettingsProviderFactory.create());
		// Combines the application context, requestBroker, module settings, default settings and
		// settingsProvider; adRequestStore, clockFactory and webViewLoader later read it.
		this.settingsStore = Providers.create(new SettingsStoreFactory(AppModule.provideApplicationContext(appModule), this.requestBroker, AppModule.provideSettings(appModule), DefaultSettingsFactory.create(), this.settingsProvider));
		// Turns the holder argument into a provider; adRequestStore and policyHub are its only
		// consumers.
		this.appContextBinding = Suppliers.create(appContextHolder);
		this.adRequestStore = Providers.create(new AdRequestStoreFactory(this.settingsStore, appContextBinding));
		this.adRequestProvider = Providers.create(new AdRequestProviderFactory(this.adRequestStore, ExecutorProviderFactory.create()));
		// Unwrapped provider over the AppContext argument. It is passed to many factories below,
		// from page sessions and signals to renderers and network adapters, and getPageProvider
		// exposes it.
		this.pageProvider = new PageProviderFactory(appContext);
		this.pageStore = Providers.create(PageStoreFactory.create());
		// Needs pageProvider and pageStore first. rendererStore, pauseHub, consentCache and
		// adLoader all take this same provider, so they share one page session source.
		this.pageSession = Providers.create(new PageSessionFactory(AppModule.provideClock(appModule), AppModule.provideExecutor(appModule), this.pageProvider, this.pageStore));
		this.rendererStore = Providers.create(new RendererStoreFactory(this.pageSession, AppModule.provideClock(appModule)));
		this.rendererProvider = Providers.create(new RendererProviderFactory(this.settingsProvider));
		this.rendererBannerProvider = Providers.create(new RendererBannerProviderFactory(this.rendererProvider, AppModule.provideStorage(appModule), AppModule.provideExecutor(appModule)));
		// Joins rendererStore and rendererBannerProvider; it is a single entry of listenerSources,
		// and the renderer click and load listeners take the same two inputs.
		this.rendererBanners = Providers.create(new RendererBannersFactory(this.rendererStore, ExecutorProviderFactory.create(), this.rendererBannerProvider));
		this.routingSources = Providers.create(new RoutingSourcesFactory(AppModule.provideTimer(appModule), AppModule.provideConfig(appModule)));
		// Takes signalModule itself, not a value from it, along with routingSources. It is added
		// to listenerSources as a collection provider, so it contributes a whole group of elements
		// rather than one.
		this.routingHub = new RoutingHubFactory(signalModule, this.routingSources, ExecutorProviderFactory.create());
		// Built only from moduleBinding, and also added to listenerSources as a collection
		// provider.
		this.routingController = new RoutingControllerFactory(moduleBinding);
		this.routingSourceStore = Providers.create(new RoutingSourceStoreFactory(AppModule.provideDispatcher(appModule), this.pageProvider));
		// Wraps routingSourceStore with an executor and becomes a single entry of listenerSources.
		this.routingRelay = new RoutingRelayFactory(this.routingSourceStore, ExecutorProviderFactory.create());
		this.audioSources = Providers.create(AudioSourcesFactory.create());
		this.audioController = Providers.create(AudioControllerFactory.create());
		// Two-entry map keyed by SourceType (SIGNALS to audioSources, RENDERER to
		// audioController); the capacity passed to create matches the number of puts. clockFactory
		// receives only the map, so a new source type must be put here to reach it.
		MapProviderBuilder audioFactoryBuilder = MapProvider.create(2);
		audioFactoryBuilder.put(SourceType.SIGNALS, audioSources);
		audioFactoryBuilder.put(SourceType.RENDERER, audioController);
		this.audioFactory = audioFactoryBuilder.build();
		// Left unwrapped; it reads settingsStore together with the audio map, and pauseHandler is
		// its only consumer.
		this.clockFactory = new ClockFactoryFactory(this.settingsStore, audioFactory);
		this.pauseHandler = Providers.create(new PauseHandlerFactory(ExecutorProviderFactory.create(), clockFactory));
		// The two builder arguments equal the number of addProvider and addCollectionProvider
		// calls that follow, here 2 and 0. Every set builder in this constructor keeps that match
		// (statusSources, for example, uses 2 and 2), so a new entry needs the matching count
		// raised.
		SetProviderBuilder pauseSourcesBuilder = SetProvider.builder(2, 0);
		pauseSourcesBuilder.addProvider(PauseStartFactory.create());
		pauseSourcesBuilder.addProvider(PauseEndFactory.create());
		this.pauseSources = pauseSourcesBuilder.build();
		// Needs the page session, the two pause entries and the consent settings; volumeFactory
		// takes it next.
		this.pauseHub = Providers.create(new PauseHubFactory(this.pageSession, pauseSources, AppModule.provideConsentSettings(appModule)));
		// Despite the field name, this is a one-entry set provider and not a controller;
		// muteFactory receives the set.
		SetProviderBuilder playbackBuilder = SetProvider.builder(1, 0);
		playbackBuilder.addProvider(PlaybackEntryFactory.create());
		this.playbackController = playbackBuilder.build();
		this.muteFactory = Providers.create(new MuteFactoryFactory(playbackController, rendererProvider));
		this.volumeFactory = Providers.create(new VolumeFactoryFactory(pauseHub, ExecutorProviderFactory.create(), muteFactory));
		// Takes the same three inputs as routingHub but comes from a different factory;
		// statusSources adds it as a collection provider.
		this.signalSink = new SignalSinkFactory(signalModule, this.routingSources, ExecutorProviderFactory.create());
		this.surfaceFactory = Providers.create(SurfaceFactoryFactory.create());
		this.surfaceSource = new SurfaceSourceFactory(AppModule.provideApplicationContext(appModule));
		// layoutHub needs surfaceSource and the module event bus; requestBuilder later reads
		// layoutHub directly, not only through layoutController.
		this.layoutHub = new LayoutHubFactory(surfaceSource, AppModule.provideEventBus(appModule));
		this.layoutController = new LayoutControllerFactory(layoutHub, AppModule.provideLogger(appModule));
		this.orientationHandler = new OrientationHandlerFactory(surfaceFactory, layoutController);
		// Wrapped end of the surface chain; its only consumer is statusSources, as a single
		// element.
		this.frameHub = Providers.create(new FrameHubFactory(orientationHandler, ExecutorProviderFactory.create()));
		// pauseHandler and signalSink each contribute a collection, while volumeFactory and
		// frameHub contribute one element each, which gives the counts 2 and 2. statusHub receives
		// the finished set.
		SetProviderBuilder statusSourcesBuilder = SetProvider.builder(2, 2);
		statusSourcesBuilder.addCollectionProvider(pauseHandler);
		statusSourcesBuilder.addProvider(volumeFactory);
		statusSourcesBuilder.addCollectionProvider(signalSink);
		statusSourcesBuilder.addProvider(frameHub);
		this.statusSources = statusSourcesBuilder.build();
		this.statusHub = new StatusHubFactory(statusSources);
		// Wrapped and built from statusHub and the module token store; bidStore, requestPipeline,
		// the RTB, third-party and custom renderers, bannerLoader and bannerAdManager all take it.
		this.statusFactory = Providers.create(new StatusFactoryFactory(ExecutorProviderFactory.create(), AppModule.provideTokenStore(appModule), statusHub));
		this.statusStore = Providers.create(new StatusStoreFactory(appContext, AppModule.provideApplicationContext(appModule)));
		// statusHolder wraps statusStore; tokenHub takes both, and policySources and
		// requestPipeline take tokenHub together with statusHolder.
		this.statusHolder = new StatusHolderFactory(statusStore);
		this.tokenHub = Providers.create(new TokenHubFactory(statusStore, statusHolder));
		this.bidStore = Providers.create(new BidStoreFactory(statusFactory, statusStore));
		// bidController is built only from bidModule; bidSources, consentController and
		// recursiveBannerRenderer all take it.
		this.bidController = new BidControllerFactory(bidModule);
		this.bidSources = new BidSourcesFactory(AppModule.provideContext(appModule), ExecutorProviderFactory.create(), AppModule.provideApplicationContext(appModule), this.pageProvider, bidController);
		// One-entry set holding SharedServiceFactory.create(); consentController, trackingHub and
		// dispatcher all take this set.
		SetProviderBuilder bidHubBuilder = SetProvider.builder(1, 0);
		bidHubBuilder.addProvider(SharedServiceFactory.create());
		this.bidHub = bidHubBuilder.build();
		this.consentController = new ConsentControllerFactory(ExecutorProviderFactory.create(), bidController, statusStore, bidHub);
		this.consentSources = Providers.create(new ConsentSourcesFactory(AppModule.provideConsentSettings(appModule), AppModule.provideExecutor(appModule), this.pageProvider));
		this.consentHub = Providers.create(new ConsentHubFactory(AppModule.provideConsentSettings(appModule), consentSources));
		// Joins the AppContext argument with consentHub; consentCache and adPreloader both read
		// it.
		this.consentRelay = new ConsentRelayFactory(appContext, this.consentHub);
		// Draws on both the consent chain and the page and session providers, so it has to come
		// after pageSession, sessionProvider and consentHub.
		this.consentCache = new ConsentCacheFactory(this.consentRelay, AppModule.provideAdEvents(appModule), this.consentHub, sessionProvider, pageProvider, this.pageSession);
		this.watermarkSources = new WatermarkSourcesFactory(AppModule.provideWindow(appModule), this.pageProvider, AppModule.provideApplicationContext(appModule), AppModule.provideResources(appModule));
		this.watermarkHub = new WatermarkHubFactory(AppModule.provideConsentSettings(appModule), this.pageProvider);
		this.trackingHub = new TrackingHubFactory(ExecutorProviderFactory.create(), AppModule.provideApplicationContext(appModule), bidHub);
		this.rendererHub = new RendererHubFactory(ExecutorProviderFactory.create(), AppModule.provideDeviceInfo(appModule), AppModule.provideFrame(appModule), AppModule.provideGestures(appModule));
		this.viewModel = new ViewModelFactory(statusStore, ExecutorProviderFactory.create());
		this.dispatcher = new DispatcherFactory(bidHub);
		this.tapHandler = new TapHandlerFactory(appContext);
		this.dispatchSources = new DispatchSourcesFactory(ExecutorProviderFactory.create(), tapHandler);
		this.dispatchHub = new DispatchHubFactory(AppModule.provideApplicationContext(appModule), ExecutorProviderFactory.create());
		this.policySources = new PolicySourcesFactory(statusHolder, tokenHub);
		this.policyHub = new PolicyHubFactory(appContextBinding);
		this.sizeController = new SizeControllerFactory(ExecutorProviderFactory.create(), this.pageProvider, AppModule.provideSettings(appModule), AppModule.provideExecutor(appModule));
		this.sizeSources = new SizeSourcesFactory(ExecutorProviderFactory.create(), AppModule.provideApplicationContext(appModule));
		this.sizeHub = Providers.create(new SizeHubFactory(AppModule.provideRouter(appModule), AppModule.provideApplicationContext(appModule), ExecutorProviderFactory.create()));
		this.lifecycleRelay = new LifecycleRelayFactory(sizeHub, ExecutorProviderFactory.create());
		this.rotationHandler = new RotationHandlerFactory(ExecutorProviderFactory.create(), AppModule.provideApplicationContext(appModule), AppModule.provideSettings(appModule));
		this.appInfoSignal = new AppInfoSignalFactory(ExecutorProviderFactory.create(), AppModule.provideApplicationContext(appModule));
		this.asyncSignal = new AsyncSignalFactory(ExecutorProviderFactory.create());
		this.authSignal = new AuthSignalFactory(AppModule.provideAuth(appModule), ExecutorProviderFactory.create(), AppModule.provideApplicationContext(appModule));
		this.deviceSignal = new DeviceSignalFactory(ExecutorProviderFactory.create());
		this.cacheSignal = new CacheSignalFactory(ExecutorProviderFactory.create(), AppModule.provideCache(appModule));
		this.resourceSignal = new ResourceSignalFactory(ExecutorProviderFactory.create(), AppModule.provideResources(appModule));
		// Wrapped cache over the module device info. adConfigSignal receives both the cache and
		// the raw device info, and deviceCacheSource later wraps the same cache for the RTB
		// renderer.
		this.deviceInfoCache = Providers.create(new DeviceInfoCacheFactory(AppModule.provideDeviceInfo(appModule)));
		this.adConfigSignal = new AdConfigSignalFactory(ExecutorProviderFactory.create(), AppModule.provideTokenStore(appModule), SharedServiceFactory.create(), AppModule.provideAppConfig(appModule), statusStore, this.pageProvider, deviceInfoCache, AppModule.provideDeviceInfo(appModule));
		this.localeSignal = new LocaleSignalFactory(ExecutorProviderFactory.create(), AppModule.provideApplicationContext(appModule));
		// Turns the serviceHolder argument into a provider, which serviceSignal wraps.
		this.serviceBinding = Suppliers.create(serviceHolder);
		this.serviceSignal = new ServiceSignalFactory(serviceBinding);
		this.settingsSignal = new SettingsSignalFactory(this.settingsProvider, pageStore);
		this.networkSignal = new NetworkSignalFactory(ExecutorProviderFactory.create(), AppModule.provideNetwork(appModule), this.pageProvider, SharedServiceFactory.create());
		this.dispatcherSignal = new DispatcherSignalFactory(ExecutorProviderFactory.create(), AppModule.provideDispatcher(appModule));
		this.tokenSignal = new TokenSignalFactory(ExecutorProviderFactory.create(), AppModule.provideTokenStore(appModule), SharedServiceFactory.create(), statusStore, this.pageProvider, AppModule.provideConfig(appModule));
		this.pageSignal = new PageSignalFactory(ExecutorProviderFactory.create(), this.pageProvider);
		this.storageSignal = new StorageSignalFactory(AppModule.provideApplicationContext(appModule), AppModule.provideResources(appModule), AppModule.provideTokenStore(appModule), ExecutorProviderFactory.create());
		this.sessionSignal = new SessionSignalFactory(ExecutorProviderFactory.create(), this.pageProvider, AppModule.provideSession(appModule));
		this.appSignal = new AppSignalFactory(AppModule.provideApplicationContext(appModule));
		// Signal sources gathered by the signal collector.
		SetProviderBuilder signalSourcesBuilder = SetProvider.builder(36, 0);
		// 36 addProvider calls follow, matching the builder's first argument. All but two of them
		// are fields built above; the other two are module values added directly.
		signalSourcesBuilder.addProvider(bidSources);
		signalSourcesBuilder.addProvider(consentController);
		signalSourcesBuilder.addProvider(consentCache);
		signalSourcesBuilder.addProvider(watermarkSources);
		signalSourcesBuilder.addProvider(watermarkHub);
		signalSourcesBuilder.addProvider(trackingHub);
		signalSourcesBuilder.addProvider(rendererHub);
		signalSourcesBuilder.addProvider(viewModel);
		signalSourcesBuilder.addProvider(dispatcher);
		signalSourcesBuilder.addProvider(dispatchSources);
		signalSourcesBuilder.addProvider(dispatchHub);
		signalSourcesBuilder.addProvider(policySources);
		signalSourcesBuilder.addProvider(policyHub);
		signalSourcesBuilder.addProvider(sizeController);
		signalSourcesBuilder.addProvider(sizeSources);
		signalSourcesBuilder.addProvider(lifecycleRelay);
		signalSourcesBuilder.addProvider(rotationHandler);
		// The module's window value is added here as a source of its own, and provideWindow is
		// also passed into watermarkSources.
		signalSourcesBuilder.addProvider(AppModule.provideWindow(appModule));
		signalSourcesBuilder.addProvider(appInfoSignal);
		// provideFocus is used only here, so it has no field of its own.
		signalSourcesBuilder.addProvider(AppModule.provideFocus(appModule));
		signalSourcesBuilder.addProvider(asyncSignal);
		signalSourcesBuilder.addProvider(authSignal);
		signalSourcesBuilder.addProvider(deviceSignal);
		signalSourcesBuilder.addProvider(cacheSignal);
		signalSourcesBuilder.addProvider(resourceSignal);
		signalSourcesBuilder.addProvider(adConfigSignal);
		signalSourcesBuilder.addProvider(localeSignal);
		signalSourcesBuilder.addProvider(serviceSignal);
		signalSourcesBuilder.addProvider(settingsSignal);
		signalSourcesBuilder.addProvider(networkSignal);
		signalSourcesBuilder.addProvider(dispatcherSignal);
		signalSourcesBuilder.addProvider(tokenSignal);
		signalSourcesBuilder.addProvider(pageSignal);
		signalSourcesBuilder.addProvider(storageSignal);
		signalSourcesBuilder.addProvider(sessionSignal);
		signalSourcesBuilder.addProvider(appSignal);
		this.signalSources = signalSourcesBuilder.build();
		// Wrapped and shared by signalCollector, adLoader, webViewCache, bannerLoader and
		// networkAdapter; identity() returns its value.
		this.identityProvider = Providers.create(new IdentityProviderFactory(AppModule.provideIdentity(appModule)));
		// The point where all 36 signal sources meet; it takes the set provider, not the
		// individual signal fields.
		this.signalCollector = new SignalCollectorFactory(AppModule.provideApplicationContext(appModule), ExecutorProviderFactory.create(), signalSources, identityProvider, AppModule.provideSize(appModule));
		// Takes ten inputs, including signalCollector, so it has to come after the whole signal
		// section; requestBuilder and bannerAdManager both receive it.
		this.requestPipeline = new RequestPipelineFactory(statusFactory, AppModule.provideSettings(appModule), statusHolder, this.requestBroker, RequestDefaultsFactory.create(), tokenHub, bidStore, AppModule.provideLogger(appModule), this.settingsProvider, signalCollector);
		this.requestBuilder = new RequestBuilderFactory(AppModule.provideApplicationContext(appModule), requestPipeline, surfaceFactory, layoutHub, AppModule.provideLogger(appModule));
		// Wrapped over requestBuilder; requestListener and requestLoadListener both take it with
		// an executor.
		this.requestLoader = Providers.create(new RequestLoaderFactory(requestBuilder, AppModule.provideLogger(appModule)));
		this.requestListener = Providers.create(new RequestListenerFactory(requestLoader, ExecutorProviderFactory.create()));
		// 5 single entries and 2 collections (routingHub and routingController), matching the
		// builder arguments.
		SetProviderBuilder listenerSourcesBuilder = SetProvider.builder(5, 2);
		listenerSourcesBuilder.addProvider(sessionRegistry);
		listenerSourcesBuilder.addProvider(adRequestProvider);
		listenerSourcesBuilder.addProvider(rendererBanners);
		listenerSourcesBuilder.addCollectionProvider(routingHub);
		listenerSourcesBuilder.addCollectionProvider(routingController);
		listenerSourcesBuilder.addProvider(routingRelay);
		listenerSourcesBuilder.addProvider(requestListener);
		this.listenerSources = listenerSourcesBuilder.build();
		// Wrapped hub over moduleBinding and the listener set; firstPartyDelayBannerRenderer and
		// bannerLoader take it, and listenerHub() returns its value.
		this.listenerHub = Providers.create(new ListenerHubFactory(moduleBinding, listenerSources));
		// Unwrapped loader with eight inputs, including identityProvider and pageSession;
		// bannerAdManager takes it.
		this.adLoader = new AdLoaderFactory(AppModule.provideConfig(appModule), AppModule.provideApplicationContext(appModule), AppModule.provideSettings(appModule), this.pageProvider, ExecutorProviderFactory.create(), SharedServiceFactory.create(), identityProvider, pageSession);
		this.measurementNpaSetter = new MeasurementNpaSetterFactory(AppModule.provideAppMeasurement(appModule));
		// One-entry map; the NPA setter is reachable only through this exact string key.
		MapProviderBuilder measurementSettersBuilder = MapProvider.create(1);
		measurementSettersBuilder.put("setAppMeasurementNPA", measurementNpaSetter);
		this.measurementSetters = measurementSettersBuilder.build();
		this.cookieSetter = new CookieSetterFactory(statusStore);
		this.renderInBrowserSetter = new RenderInBrowserSetterFactory(AppModule.provideCache(appModule));
		this.contentUrlOptOut = Providers.create(new ContentUrlOptOutFactory(AppModule.provideLogger(appModule)));
		this.contentVerticalOptOut = new ContentVerticalOptOutFactory(AppModule.provideLogger(appModule));
		this.measurementConsentSetter = new MeasurementConsentSetterFactory(AppModule.provideApplicationContext(appModule));
		this.inspectorGestureSetter = new InspectorGestureSetterFactory(AppModule.provideDispatcher(appModule));
		this.testModeSetter = new TestModeSetterFactory(AppModule.provideDispatcher(appModule));
		this.policyViolationsSetter = new PolicyViolationsSetterFactory(AppModule.provideDispatcher(appModule));
		// Eight string keys, matching the capacity. Each setter is reachable only through its key,
		// so renaming a key changes which name selects it; contentUrlOptOut is the only wrapped
		// setter among them.
		MapProviderBuilder settingSettersBuilder = MapProvider.create(8);
		settingSettersBuilder.put("setCookie", cookieSetter);
		settingSettersBuilder.put("setRenderInBrowser", renderInBrowserSetter);
		settingSettersBuilder.put("contentUrlOptedOutSetting", contentUrlOptOut);
		settingSettersBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptOut);
		settingSettersBuilder.put("setAppMeasurementConsentConfig", measurementConsentSetter);
		settingSettersBuilder.put("setInspectorGesture", inspectorGestureSetter);
		settingSettersBuilder.put("setTestMode", testModeSetter);
		settingSettersBuilder.put("setPolicyViolations", policyViolationsSetter);
		this.settingSetters = settingSettersBuilder.build();
		// Receives the measurement map and the general setter map separately, which keeps the two
		// groups of keys apart.
		this.settingsUpdater = new SettingsUpdaterFactory(measurementSetters, settingSetters);
		// Collects the module's ad request, flags, size and storage values; adConfiguration takes
		// it along with adUnitRegistry and the module ad view.
		this.adRequestInfo = new AdRequestInfoFactory(AppModule.provideAdRequest(appModule), AppModule.provideFlags(appModule), AppModule.provideSize(appModule), AppModule.provideStorage(appModule));
		this.adUnitRegistry = Providers.create(AdUnitRegistryFactory.create());
		this.adConfiguration = Providers.create(new AdConfigurationFactory(moduleBinding, AppModule.provideConsentSettings(appModule), adRequestInfo, adUnitRegistry, AppModule.provideAdView(appModule)));
		this.adContext = new AdContextFactory(appContext);
		// Wrapped, with eight inputs that span consent, status, settings and routing; bannerLoader
		// takes it and getAdPreloader exposes it.
		this.adPreloader = Providers.create(new AdPreloaderFactory(adConfiguration, AppModule.provideSettings(appModule), consentRelay, AppModule.provideAdEvents(appModule), statusStore, adContext, AppModule.provideConsentSettings(appModule), AppModule.provideRouter(appModule)));
		// Created in the middle of the constructor, so any field assigned below is still unset at
		// this moment. Factories that hold it only reach those fields through the component later.
		this.componentBinding = Suppliers.ofInstance(this);
		this.webViewSource = new WebViewSourceFactory(statusStore, componentBinding);
		this.deviceCacheSource = new DeviceCacheSourceFactory(deviceInfoCache);
		// Combines the status factory, the module context, webViewSource (which holds
		// componentBinding) and deviceCacheSource.
		this.rtbBannerRenderer = new RtbBannerRendererFactory(statusFactory, AppModule.provideContext(appModule), webViewSource, deviceCacheSource);
		this.webViewCache = Providers.create(new WebViewCacheFactory(AppModule.provideApplicationContext(appModule), AppModule.provideTokenStore(appModule), AppModule.provideSecondaryContext(appModule), identityProvider));
		this.rendererConfig = new RendererConfigFactory(rendererModule);
		// Wrapped, with eight inputs; it needs webViewCache, settingsStore and rendererConfig, so
		// those are built before it. firstPartyBannerLoader is its only consumer.
		this.webViewLoader = Providers.create(new WebViewLoaderFactory(TimeSources.factory(), statusStore, AppModule.provideRouter(appModule), webViewCache, AppModule.provideSettings(appModule), AppModule.provideDispatcherCache(appModule), settingsStore, rendererConfig));
		this.webViewSettings = Providers.create(new WebViewSettingsFactory(statusStore, AppModule.provideSettings(appModule), this.pageProvider));
		this.firstPartyBannerLoader = new FirstPartyBannerLoaderFactory(componentBinding, statusStore, AppModule.provideLifecycle(appModule), webViewLoader, this.pageProvider, webViewSettings);
		// Takes firstPartyBannerLoader and listenerHub, so listenerHub must already exist.
		this.firstPartyDelayBannerRenderer = new FirstPartyDelayBannerRendererFactory(componentBinding, firstPartyBannerLoader, listenerHub, AppModule.provideTokenStore(appModule), ExecutorProviderFactory.create());
		// Built from both the delay renderer and the loader, so both must come before it.
		this.firstPartyBannerRenderer = new FirstPartyBannerRendererFactory(this.pageProvider, firstPartyDelayBannerRenderer, firstPartyBannerLoader);
		this.rendererSwitchCondition = new RendererSwitchConditionFactory(this.pageProvider);
		this.adContextInfo = new AdContextInfoFactory(appContext);
		this.customRenderConfig = new CustomRenderConfigFactory(customRendererModule);
		this.moduleConfig = new ModuleConfigFactory(moduleBinding);
		this.contextConfig = new ContextConfigFactory(contextModule);
		this.rendererSettings = Providers.create(new RendererSettingsFactory(rendererModule));
		// Takes eight configuration inputs: the module config, adContextInfo, the custom, module,
		// context and renderer configs, bidController and the wrapped rendererSettings.
		this.recursiveBannerRenderer = new RecursiveBannerRendererFactory(AppModule.provideConfig(appModule), adContextInfo, customRenderConfig, moduleConfig, contextConfig, rendererConfig, bidController, rendererSettings);
		this.thirdPartyBannerLoader = new ThirdPartyBannerLoaderFactory(statusStore, componentBinding, AppModule.provideLifecycle(appModule));
		this.thirdPartyBannerRenderer = new ThirdPartyBannerRendererFactory(statusFactory, AppModule.provideContext(appModule), AppModule.provideContextPath(appModule), thirdPartyBannerLoader);
		// Takes the switch condition together with recursiveBannerRenderer and
		// thirdPartyBannerRenderer, so both renderers must already exist.
		this.recursiveRendererSwitcher = new RecursiveRendererSwitcherFactory(rendererSwitchCondition, recursiveBannerRenderer, thirdPartyBannerRenderer);
		this.customRendererSource = new CustomRendererSourceFactory(customRendererModule);
		this.customRenderer = new CustomRendererFactory(statusStore, componentBinding, statusFactory, AppModule.provideContext(appModule), customRendererSource);
		// Banner renderers keyed by renderer name.
		MapProviderBuilder bannerRenderersBuilder = MapProvider.create(7);
		// Seven keys, one per renderer provider above. Some renderers are also held by others: the
		// switcher holds the recursive and third-party renderers, and firstPartyBannerRenderer
		// holds the delay renderer. Those providers are therefore reachable both by their own key
		// and through another entry.
		bannerRenderersBuilder.put("RtbRendererBanner", rtbBannerRenderer);
		bannerRenderersBuilder.put("FirstPartyRendererBanner", firstPartyBannerRenderer);
		bannerRenderersBuilder.put("RecursiveRendererSwitcher", recursiveRendererSwitcher);
		bannerRenderersBuilder.put("ThirdPartyRendererBanner", thirdPartyBannerRenderer);
		bannerRenderersBuilder.put("FirstPartyDelayBannerRenderer", firstPartyDelayBannerRenderer);
		bannerRenderersBuilder.put("CustomRenderer", customRenderer);
		bannerRenderersBuilder.put("RecursiveRendererBanner", recursiveBannerRenderer);
		this.bannerRenderers = bannerRenderersBuilder.build();
		// Wrapped over the renderer map; bannerLoader receives it, and rendererRegistry() casts
		// its value.
		this.rendererRegistry = Providers.create(new RendererRegistryFactory(bannerRenderers));
		// Takes eleven inputs that tie configuration, listeners, preloading, the renderer registry
		// and the unit registry together; bannerAdManager is its only consumer.
		this.bannerLoader = new BannerLoaderFactory(AppModule.provideApplicationContext(appModule), statusFactory, adConfiguration, listenerHub, adPreloader, AppModule.provideAdView(appModule), rendererRegistry, ExecutorProviderFactory.create(), AppModule.provideTokenStore(appModule), adUnitRegistry, identityProvider);
		this.consentListener = new ConsentListenerFactory(consentListenerModule, consentHub);
		this.adRequestListener = Providers.create(new AdRequestListenerFactory(adRequestStore, ExecutorProviderFactory.create()));
		// Two single entries, the consent listener and the ad request listener; loadListenerHub
		// wraps the set.
		SetProviderBuilder loadListenerSourcesBuilder = SetProvider.builder(2, 0);
		loadListenerSourcesBuilder.addProvider(consentListener);
		loadListenerSourcesBuilder.addProvider(adRequestListener);
		this.loadListenerSources = loadListenerSourcesBuilder.build();
		this.loadListenerHub = Providers.create(new LoadListenerHubFactory(loadListenerSources));
		// Suppliers.create is given null here, while every other binding wraps a real holder or
		// this instance.
		this.emptyBinding = Suppliers.create(null);
		this.networkStatus = new NetworkStatusFactory(AppModule.provideApplicationContext(appModule));
		// Takes nine inputs, mostly module-provided client, device and build values plus two
		// defaults factories; networkRequestSource and networkLoader share it.
		this.networkClient = new NetworkClientFactory(AppModule.provideApplicationContext(appModule), AppModule.provideLifecycle(appModule), ExecutorProviderFactory.create(), NetworkClientDefaults.factory(), AppModule.provideClientInfo(appModule), AppModule.provideDeviceState(appModule), AppModule.provideBuildInfo(appModule), NetworkClientOptions.factory(), AppModule.provideIdentity(appModule));
		this.networkRequestSource = new NetworkRequestSourceFactory(ExecutorProviderFactory.create(), networkStatus, networkClient);
		this.networkTokenSource = new NetworkTokenSourceFactory(statusStore);
		this.networkLoader = new NetworkLoaderFactory(LoaderDefaultsFactory.create(), ExecutorProviderFactory.create(), networkTokenSource, networkClient);
		this.networkAdapter = new NetworkAdapterFactory(AppModule.provideApplicationContext(appModule), this.pageProvider, networkLoader, ExecutorProviderFactory.create(), AppModule.provideTokenStore(appModule), surfaceFactory, identityProvider);
		// Built with ProviderMapProvider rather than the MapProvider used for the other maps; its
		// one key, Network, points at networkAdapter.
		ProviderMapProviderBuilder adaptersBuilder = ProviderMapProvider.create(1);
		adaptersBuilder.put("Network", networkAdapter);
		this.adapters = adaptersBuilder.build();
		this.consentClickListener = new ConsentClickListenerFactory(consentListenerModule, consentHub);
		this.adRequestClickListener = Providers.create(new AdRequestClickListenerFactory(adRequestStore, ExecutorProviderFactory.create()));
		this.clickReporter = Providers.create(new ClickReporterFactory(AppModule.provideApplicationContext(appModule), this.pageProvider, AppModule.provideSettings(appModule), AppModule.provideLogger(appModule), AppModule.provideFrame(appModule), AppModule.provideIdentity(appModule)));
		this.clickReporterListener = Providers.create(new ClickReporterListenerFactory(clickReporterModule, clickReporter));
		this.rendererClickListener = Providers.create(new RendererClickListenerFactory(rendererStore, ExecutorProviderFactory.create(), rendererBannerProvider));
		this.routingClickListener = new RoutingClickListenerFactory(signalModule, routingSources, ExecutorProviderFactory.create());
		this.moduleClickListeners = new ModuleClickListenersFactory(moduleBinding);
		this.routingSourceClickListener = new RoutingSourceClickListenerFactory(routingSourceStore, ExecutorProviderFactory.create());
		this.authClickHandler = new AuthClickHandlerFactory(AppModule.provideApplicationContext(appModule), AppModule.provideAuth(appModule));
		this.authClickListener = Providers.create(new AuthClickListenerFactory(authClickHandler, ExecutorProviderFactory.create()));
		this.rendererClickListeners = Providers.create(new RendererClickListenersFactory(rendererModule));
		// 7 single entries and 2 collections (routingClickListener and moduleClickListeners),
		// matching the builder arguments.
		SetProviderBuilder clickListenerSourcesBuilder = SetProvider.builder(7, 2);
		clickListenerSourcesBuilder.addProvider(consentClickListener);
		clickListenerSourcesBuilder.addProvider(adRequestClickListener);
		clickListenerSourcesBuilder.addProvider(clickReporterListener);
		clickListenerSourcesBuilder.addProvider(rendererClickListener);
		clickListenerSourcesBuilder.addCollectionProvider(routingClickListener);
		clickListenerSourcesBuilder.addCollectionProvider(moduleClickListeners);
		clickListenerSourcesBuilder.addProvider(routingSourceClickListener);
		clickListenerSourcesBuilder.addProvider(authClickListener);
		clickListenerSourcesBuilder.addProvider(rendererClickListeners);
		this.clickListenerSources = clickListenerSourcesBuilder.build();
		this.clickListenerHub = new ClickListenerHubFactory(clickListenerSources);
		// Joins the adapter map with clickListenerHub; bannerAdManager takes it.
		this.adapterLoader = new AdapterLoaderFactory(adapters, ExecutorProviderFactory.create(), clickListenerHub);
		// Top of the graph, with twelve inputs. It has to be built after every one of them, which
		// is why it comes last among the ad pipeline providers. adManager() returns its value.
		this.bannerAdManager = Providers.create(new BannerAdManagerFactory(adLoader, this.pageProvider, statusFactory, settingsUpdater, bannerLoader, loadListenerHub, emptyBinding, networkRequestSource, requestPipeline, ExecutorProviderFactory.create(), adapterLoader, adUnitRegistry));
		// Every routing listener from here on takes signalModule, routingSources and a fresh
		// executor, the same inputs as routingHub.
		this.routingImpressionListener = new RoutingImpressionListenerFactory(signalModule, routingSources, ExecutorProviderFactory.create());
		// The module variants are built only from moduleBinding. Each listener from here to the
		// end of the constructor has its own static getter, except those added to the failure and
		// swipe sets.
		this.moduleImpressionListeners = new ModuleImpressionListenersFactory(moduleBinding);
		this.consentImpressionListener = new ConsentImpressionListenerFactory(consentListenerModule, consentHub);
		this.routingAdClosedListener = new RoutingAdClosedListenerFactory(signalModule, routingSources, ExecutorProviderFactory.create());
		this.moduleAdClosedListeners = new ModuleAdClosedListenersFactory(moduleBinding);
		this.consentAdClosedListener = new ConsentAdClosedListenerFactory(consentListenerModule, consentHub);
		this.adRequestOpenedListener = Providers.create(new AdRequestOpenedListenerFactory(adRequestStore, ExecutorProviderFactory.create()));
		this.routingAdOpenedListener = new RoutingAdOpenedListenerFactory(signalModule, routingSources, ExecutorProviderFactory.create());
		this.moduleAdOpenedListeners = new ModuleAdOpenedListenersFactory(moduleBinding);
		this.consentAdOpenedListener = new ConsentAdOpenedListenerFactory(consentListenerModule, consentHub);
		this.adRequestLeftListener = Providers.create(new AdRequestLeftListenerFactory(adRequestStore, ExecutorProviderFactory.create()));
		this.routingAdLeftListener = new RoutingAdLeftListenerFactory(signalModule, routingSources, ExecutorProviderFactory.create());
		this.moduleAdLeftListeners = new ModuleAdLeftListenersFactory(moduleBinding);
		this.moduleVideoListeners = new ModuleVideoListenersFactory(moduleBinding);
		this.moduleAppEventListeners = new ModuleAppEventListenersFactory(moduleBinding);
		this.moduleRewardListeners = new ModuleRewardListenersFactory(moduleBinding);
		this.consentLoadListener = Providers.create(new ConsentLoadListenerFactory(consentListenerModule, consentHub));
		this.adRequestLoadListener = Providers.create(new AdRequestLoadListenerFactory(adRequestStore, ExecutorProviderFactory.create()));
		this.rendererLoadListener = Providers.create(new RendererLoadListenerFactory(rendererStore, ExecutorProviderFactory.create(), rendererBannerProvider));
		this.requestLoadListener = Providers.create(new RequestLoadListenerFactory(requestLoader, ExecutorProviderFactory.create()));
		this.moduleLoadListeners = new ModuleLoadListenersFactory(moduleBinding);
		this.routingFailureListener = new RoutingFailureListenerFactory(signalModule, routingSources, ExecutorProviderFactory.create());
		this.moduleFailureListeners = new ModuleFailureListenersFactory(moduleBinding);
		// Both entries are collection providers, hence the counts 0 and 2; failureListenerHub
		// wraps the set.
		SetProviderBuilder failureListenerSourcesBuilder = SetProvider.builder(0, 2);
		failureListenerSourcesBuilder.addCollectionProvider(routingFailureListener);
		failureListenerSourcesBuilder.addCollectionProvider(moduleFailureListeners);
		this.failureListenerSources = failureListenerSourcesBuilder.build();
		this.failureListenerHub = Providers.create(new FailureListenerHubFactory(failureListenerSources));
		this.moduleStartListeners = new ModuleStartListenersFactory(moduleBinding);
		this.moduleCompleteListeners = new ModuleCompleteListenersFactory(moduleBinding);
		this.moduleMetadataListeners = new ModuleMetadataListenersFactory(moduleBinding);
		this.contextListeners = new ContextListenersFactory(contextModule);
		this.routingImpressionRecorder = new RoutingImpressionRecorderFactory(signalModule, routingSources, ExecutorProviderFactory.create());
		this.moduleImpressionRecorders = new ModuleImpressionRecordersFactory(moduleBinding);
		this.moduleAdminListeners = new ModuleAdminListenersFactory(moduleBinding);
		this.modulePaidListeners = new ModulePaidListenersFactory(moduleBinding);
		this.moduleClickRecorders = new ModuleClickRecordersFactory(moduleBinding);
		this.routingSourceListener = new RoutingSourceListenerFactory(routingSourceStore, ExecutorProviderFactory.create());
		this.contextEventListeners = new ContextEventListenersFactory(contextModule);
		this.moduleSwipeListeners = new ModuleSwipeListenersFactory(moduleBinding);
		// A single collection entry, hence the counts 0 and 1.
		SetProviderBuilder swipeListenerSourcesBuilder = SetProvider.builder(0, 1);
		swipeListenerSourcesBuilder.addCollectionProvider(moduleSwipeListeners);
		this.swipeListenerSources = swipeListenerSourcesBuilder.build();
		this.swipeListenerHub = Providers.create(new SwipeListenerHubFactory(swipeListenerSources));
		this.moduleVisibilityListeners = new ModuleVisibilityListenersFactory(moduleBinding);
		this.moduleLifecycleListeners = new ModuleLifecycleListenersFactory(moduleBinding);
	}
	
	/**
	 * Reads the routing source when called, not at construction, and builds a new RoutingTask on
	 * every call; the cast fails with ClassCastException if the provider yields some other type.
	 */
	public static RoutingTask createRoutingTask(AppComponent component) {
		RoutingSource routingSource = (RoutingSource) component.routingSourceStore.get();
		// The executor comes from a static shared field, not from the graph, and is checked with
		// Checks.notNull before use.
		BackgroundExecutor executor = SharedExecutors.background;
		Checks.notNull(executor);
		return new RoutingTask(routingSource, executor);
	}
	
	/**
	 * Casts the routingSources value to RoutingSignals and hands it, with the shared background
	 * executor, to SignalModule.createSet; both the executor and the resulting set pass through
	 * Checks.notNull.
	 */
	public static Set signalSet(AppComponent component) {
		RoutingSignals routingSignals = (RoutingSignals) component.routingSources.get();
		BackgroundExecutor executor = SharedExecutors.background;
		Checks.notNull(executor);
		Set set = SignalModule.createSet(routingSignals, executor);
		Checks.notNull(set);
		return set;
	}
	
	/**
	 * These static getters return the Provider itself rather than its value, so the caller decides
	 * when to call get().
	 */
	public static Provider getRequestLoadListener(AppComponent component) {
		return component.requestLoadListener;
	}
	
	public static Provider getModuleVisibilityListeners(AppComponent component) {
		return component.moduleVisibilityListeners;
	}
	
	public static Provider getModuleAppEventListeners(AppComponent component) {
		return component.moduleAppEventListeners;
	}
	
	public static Provider getModulePaidListeners(AppComponent component) {
		return component.modulePaidListeners;
	}
	
	/**
	 * rendererConfig feeds both webViewLoader and recursiveBannerRenderer inside this graph.
	 */
	public static Provider getRendererConfig(AppComponent component) {
		return component.rendererConfig;
	}
	
	public static Provider getSettingsProvider(AppComponent component) {
		return component.settingsProvider;
	}
	
	/**
	 * This provider was not wrapped with Providers.create, unlike settingsProvider above.
	 */
	public static Provider getPageProvider(AppComponent component) {
		return component.pageProvider;
	}
	
	public static Provider getModuleCompleteListeners(AppComponent component) {
		return component.moduleCompleteListeners;
	}
	
	public static Provider getAdPreloader(AppComponent component) {
		return component.adPreloader;
	}
	
	/**
	 * Returns the stored constructor argument, not a provider.
	 */
	public static AppContext getAppContext(AppComponent component) {
		return component.appContext;
	}
	
	public static ModuleBinding getModuleBinding(AppComponent component) {
		return component.moduleBinding;
	}
	
	public static ContextModule getContextModule(AppComponent component) {
		return component.contextModule;
	}
	
	/**
	 * Wrapped hub over the one-entry swipe set.
	 */
	public static Provider getSwipeListenerHub(AppComponent component) {
		return component.swipeListenerHub;
	}
	
	public static Provider getAdUnitRegistry(AppComponent component) {
		return component.adUnitRegistry;
	}
	
	/**
	 * Wrapped hub over the routing and module failure listener collections.
	 */
	public static Provider getFailureListenerHub(AppComponent component) {
		return component.failureListenerHub;
	}
	
	public static Provider getRoutingAdClosedListener(AppComponent component) {
		return component.routingAdClosedListener;
	}
	
	public static Provider getRoutingImpressionListener(AppComponent component) {
		return component.routingImpressionListener;
	}
	
	public static Provider getRoutingImpressionRecorder(AppComponent component) {
		return component.routingImpressionRecorder;
	}
	
	public static Provider getRoutingAdOpenedListener(AppComponent component) {
		return component.routingAdOpenedListener;
	}
	
	public static Provider getRoutingAdLeftListener(AppComponent component) {
		return component.routingAdLeftListener;
	}
	
	public static Provider getConsentAdClosedListener(AppComponent component) {
		return component.consentAdClosedListener;
	}
	
	public static Provider getConsentImpressionListener(AppComponent component) {
		return component.consentImpressionListener;
	}
	
	public static Provider getConsentAdOpenedListener(AppComponent component) {
		return component.consentAdOpenedListener;
	}
	
	public static Provider getConsentLoadListener(AppComponent component) {
		return component.consentLoadListener;
	}
	
	/**
	 * The same provider that identity() reads.
	 */
	public static Provider getIdentityProvider(AppComponent component) {
		return component.identityProvider;
	}
	
	public static Provider getWebViewCache(AppComponent component) {
		return component.webViewCache;
	}
	
	public static Provider getModuleImpressionListeners(AppComponent component) {
		return component.moduleImpressionListeners;
	}
	
	public static Provider getModuleAdminListeners(AppComponent component) {
		return component.moduleAdminListeners;
	}
	
	public static Provider getRoutingSourceListener(AppComponent component) {
		return component.routingSourceListener;
	}
	
	public static Provider getModuleStartListeners(AppComponent component) {
		return component.moduleStartListeners;
	}
	
	public static Provider getModuleLifecycleListeners(AppComponent component) {
		return component.moduleLifecycleListeners;
	}
	
	public static Provider getAdRequestOpenedListener(AppComponent component) {
		return component.adRequestOpenedListener;
	}
	
	public static Provider getAdRequestLeftListener(AppComponent component) {
		return component.adRequestLeftListener;
	}
	
	public static Provider getAdRequestLoadListener(AppComponent component) {
		return component.adRequestLoadListener;
	}
	
	/**
	 * Exposes the status store that most renderer, signal and setter factories take.
	 */
	public static Provider getStatusStore(AppComponent component) {
		return component.statusStore;
	}
	
	public static Provider getRendererLoadListener(AppComponent component) {
		return component.rendererLoadListener;
	}
	
	public static Provider getModuleAdOpenedListeners(AppComponent component) {
		return component.moduleAdOpenedListeners;
	}
	
	public static Provider getModuleMetadataListeners(AppComponent component) {
		return component.moduleMetadataListeners;
	}
	
	public static Provider getModuleAdLeftListeners(AppComponent component) {
		return component.moduleAdLeftListeners;
	}
	
	public static Provider getModuleAdClosedListeners(AppComponent component) {
		return component.moduleAdClosedListeners;
	}
	
	public static Provider getModuleImpressionRecorders(AppComponent component) {
		return component.moduleImpressionRecorders;
	}
	
	public static Provider getModuleClickRecorders(AppComponent component) {
		return component.moduleClickRecorders;
	}
	
	public static Provider getModuleLoadListeners(AppComponent component) {
		return component.moduleLoadListeners;
	}
	
	public static Provider getModuleVideoListeners(AppComponent component) {
		return component.moduleVideoListeners;
	}
	
	public static Provider getModuleRewardListeners(AppComponent component) {
		return component.moduleRewardListeners;
	}
	
	public static Provider getContextListeners(AppComponent component) {
		return component.contextListeners;
	}
	
	public static Provider getContextEventListeners(AppComponent component) {
		return component.contextEventListeners;
	}
	
	/**
	 * Builds a new child component on every call from the two given modules plus appModule and
	 * this component; nothing is cached, so two calls yield two separate children.
	 */
	@Override
	public final AdComponent adComponent(RequestModule requestModule, AdModule adModule) {
		return new AdComponentImpl(appModule, appComponent, requestModule, adModule, null);
	}
	
	/**
	 * Same pattern as adComponent, with a LoaderModule in place of the AdModule.
	 */
	@Override
	public final LoaderComponent loaderComponent(RequestModule requestModule, LoaderModule loaderModule) {
		return new LoaderComponentImpl(appModule, appComponent, requestModule, loaderModule, null);
	}
	
	@Override
	public final RendererRegistry rendererRegistry() {
		// Reads the wrapped registry provider and casts its value; the field and the method share
		// a name, and Java resolves the bare name to the field.
		return (RendererRegistry) rendererRegistry.get();
	}
	
	@Override
	public final AdManager adManager() {
		// The field behind this method is bannerAdManager, the top of the graph, and its value is
		// cast to AdManager.
		return (AdManager) bannerAdManager.get();
	}
	
	@Override
	public final ListenerHub listenerHub() {
		// The bare name refers to the wrapped listenerHub field, not to this method.
		return (ListenerHub) listenerHub.get();
	}
	
	@Override
	public final Identity identity() {
		// Casts the identityProvider value; getIdentityProvider exposes the same provider without
		// calling get().
		return (Identity) identityProvider.get();
	}
}
