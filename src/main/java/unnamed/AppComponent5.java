/*
 * Wires an ad component's object graph. The constructor creates one Provider per dependency and
 * passes each one the module accessors, the constructor arguments and the providers built above
 * it. Providers that contribute to a shared concern are gathered into sets that feed hub
 * providers. The public methods then resolve entries from these providers on demand and cast each
 * raw get() result to assemble launchers, pipelines, dispatchers and sessions. AppModule and
 * AppComponent supply values through static accessors, while settings and viewHost are read again
 * each time a launcher or event set is built.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class AppComponent5 extends BaseAdComponent {
   public final AppComponent5 component = this;
   public final AppModule appModule;
   public final AppComponent contextModule;
   /**
    * Created once here and shared by stateHolder, rendererHub and dispatcher, so all three are
    * built around the same ActionRegistry object.
    */
   public final ActionRegistry sessionRegistry;
   /**
    * Used only by connectionFactory, which in turn goes into the collector set behind filterHub.
    */
   public final EventBus requestBroker;
   public final ViewHostModule viewHost;
   /**
    * Read at construction by the data-source, log, error and clock factories, and read again on
    * every createLauncher and buildEventSet call for options, request info, slot name and format.
    */
   public final AppConfig settings;
   /**
    * Created here and given only to cacheHub; scopeRegistry likewise goes only to scopeStore, and
    * cacheHub also takes scopeStore.
    */
   public final RouteRegistry cacheRegistry;
   public final ErrorHandler scopeRegistry;
   /**
    * Not wrapped in Providers.cached, unlike most providers below; it is handed to sixteen
    * factories, so a change here reaches state, stores, rendering, media, alerts, bids, tracking
    * and playback.
    */
   public final Provider dataSourceFactory;
   public final Provider stateSource;
   public final Provider stateHolder;
   public final Provider networkClient;
   public final Provider serviceProvider;
   public final Provider responseStore;
   public final Provider sessionStore;
   public final Provider requestStore;
   public final Provider mainStore;
   public final Provider overlayStore;
   public final Provider gateway;
   public final Provider connector;
   public final Provider connectionFactory;
   public final Provider collector;
   public final Provider filterHub;
   public final Provider clockSource;
   public final Provider timerSource;
   public final Provider logSink;
   public final Provider errorReporter;
   public final Provider mediaPresenter;
   public final Provider adCache;
   public final Provider adLoader;
   public final Provider rewardController;
   public final Provider signalSources;
   public final Provider signalsHub;
   public final Provider renderer;
   public final Provider renderCache;
   public final Provider bannerController;
   public final Provider deadlineProvider;
   public final Provider interstitialController;
   public final Provider sources;
   public final Provider sourceHub;
   public final Provider adDataLoader;
   public final Provider adHolder;
   public final Provider pipelineSource;
   public final Provider touchHandler;
   public final Provider lifecycleController;
   public final Provider alertSources;
   public final Provider alertHub;
   public final Provider batcher;
   public final Provider sessionTracker;
   public final Provider adRequestor;
   public final Provider frameSources;
   public final Provider frameHub;
   public final Provider bidStore;
   public final Provider bidController;
   public final Provider bidSources;
   public final Provider bidHub;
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
   public final Provider routingSources;
   public final Provider routingHub;
   public final Provider routingController;
   public final Provider routingSourcesB;
   public final Provider routingRelay;
   public final Provider bannerFactory;
   public final Provider overlayFactory;
   public final Provider measurementFactory;
   public final Provider audioController;
   public final Provider audioSources;
   public final Provider audioFactory;
   public final Provider clockFactory;
   public final Provider pauseHandler;
   public final Provider pauseSources;
   public final Provider pauseHub;
   public final Provider playbackController;
   public final Provider muteFactory;
   public final Provider volumeFactory;
   public final Provider signalSink;
   public final Provider playerHub;
   public final Provider playerFactory;
   public final Provider surfaceFactory;
   public final Provider surfaceModule;
   public final Provider surfaceSource;
   public final Provider layoutController;
   public final Provider orientationHandler;
   public final Provider surfaceSources;
   public final Provider statusHub;
   public final Provider scopeStore;
   public final Provider cacheHub;
   public final Provider extensionFactory;
   public final Provider extensionSources;
   public final Provider extensionHub;
   public final Provider tokenHub;

   public AppComponent5(AppModule appModule, AppComponent contextModule, AppConfig settings, ViewHostModule viewHost, ComponentBuilder builder) {
      this.appModule = appModule;
      this.contextModule = contextModule;
      // Steps run in dependency order: each factory receives only providers assigned above it, so
      // a step cannot move above any field it passes on.
      this.sessionRegistry = new ActionRegistry();
      this.requestBroker = new EventBus();
      this.viewHost = viewHost;
      this.settings = settings;
      this.cacheRegistry = new RouteRegistry();
      this.scopeRegistry = new ErrorHandler();
      this.dataSourceFactory = new ConfigDataSourceFactory(settings);
      // stateSource feeds both stateHolder and rendererHub, and each of them pairs it with the
      // shared sessionRegistry.
      this.stateSource = Providers.cached(new StateSourceFactory(AppComponent.contextProvider(contextModule), this.dataSourceFactory, AppModule.stateConfig(appModule)));
      this.stateHolder = Providers.cached(new StateHolderFactory(this.sessionRegistry, this.stateSource));
      this.networkClient = Providers.cached(new NetworkClientFactory(AppModule.networkConfig(appModule)));
      this.serviceProvider = Providers.cached(new ServiceProviderFactory(this.dataSourceFactory));
      this.responseStore = Providers.cached(new ResponseStoreFactory(this.dataSourceFactory, AppModule.appInfo(appModule), this.serviceProvider, ResponseDefaultsFactory.instance()));
      this.sessionStore = Providers.cached(new SessionStoreFactory(AppModule.applicationContext(appModule), this.responseStore));
      this.requestStore = Providers.cached(new RequestStoreFactory(this.responseStore, this.networkClient, RequestDefaultsFactory.instance()));
      // responseStore feeds sessionStore and requestStore, and mainStore takes both together with
      // networkClient, so these four steps keep this order; mainStore then feeds overlayStore,
      // adRequestor, orientationHandler, tokenHub and createSession.
      this.mainStore = Providers.cached(new MainStoreFactory(this.networkClient, this.sessionStore, AppModule.backgroundExecutor(appModule), this.requestStore, AppModule.storeConfig(appModule)));
      this.overlayStore = Providers.cached(new OverlayStoreFactory(this.mainStore, CallbackExecutorFactory.instance(), this.serviceProvider));
      // gateway feeds connector, which feeds connectionFactory; gateway is also taken by adLoader,
      // adDataLoader and playerHub.
      this.gateway = new GatewayFactory(viewHost);
      this.connector = new ConnectorFactory(this.gateway);
      this.connectionFactory = new ConnectionListenerFactory(this.requestBroker, this.connector);
      // In every SetProvider.builder call here, the first argument equals the number of add calls
      // that follow and the second the number of addAll calls; here add is called twice
      // (stateHolder, connectionFactory) and addAll three times (two context sets and
      // overlayStore).
      SetProviderBuilder collectorBuilder = SetProvider.builder(2, 3);
      collectorBuilder.addAll(AppComponent.baseCollectorSet(contextModule));
      collectorBuilder.addAll(AppComponent.extraCollectorSet(contextModule));
      collectorBuilder.add(this.stateHolder);
      collectorBuilder.addAll(this.overlayStore);
      collectorBuilder.add(this.connectionFactory);
      // collector feeds filterHub, which getHost and createLauncher resolve as an AdHost and which
      // playbackController also takes.
      this.collector = collectorBuilder.build();
      this.filterHub = Providers.cached(new FilterHubFactory(this.collector));
      // clockSource is shared by the timer, deadline, touch, lifecycle, consent, tap and relay
      // factories, by playbackController, and by createLauncher for its Clock.
      this.clockSource = Providers.cached(ClockSourceFactory.instance());
      this.timerSource = Providers.cached(new TimerSourceFactory(this.clockSource, AppModule.backgroundExecutor(appModule)));
      // logSink and errorReporter are built from settings and are not wrapped in Providers.cached.
      this.logSink = new LogSinkFactory(settings);
      this.errorReporter = new ErrorReporterFactory(settings);
      this.mediaPresenter = Providers.cached(new MediaPresenterFactory(AppModule.buildInfo(appModule), AppModule.deviceInfo(appModule), this.dataSourceFactory, this.errorReporter, AppComponent.mediaConfig(contextModule)));
      this.adCache = new AdCacheFactory(viewHost);
      // This one adLoader provider is shared by the reward, interstitial, session, rotation and
      // audio controllers, and buildEventSet also resolves it directly for a listener entry.
      this.adLoader = Providers.cached(
         new AdLoaderFactory(
            AppModule.applicationContext(appModule), CallbackExecutorFactory.instance(), AppModule.backgroundExecutor(appModule), AppModule.scheduledExecutor(appModule), this.logSink, this.dataSourceFactory, AppComponent.adLoaderConfig(contextModule), this.mediaPresenter, this.adCache, this.gateway, AppModule.adConfig(appModule), AppComponent.loaderOptions(contextModule), AppModule.loaderConfig(appModule), AppComponent.mediaConfig(contextModule)
         )
      );
      this.rewardController = new RewardControllerFactory(this.adLoader, CallbackExecutorFactory.instance());
      // Counts (3, 2): baseSignalSource, timerSource and rewardController go in through add, and
      // two context sets through addAll.
      SetProviderBuilder signalBuilder = SetProvider.builder(3, 2);
      signalBuilder.add(AppComponent.baseSignalSource(contextModule));
      signalBuilder.addAll(AppComponent.baseSignalSet(contextModule));
      signalBuilder.addAll(AppComponent.extraSignalSet(contextModule));
      signalBuilder.add(this.timerSource);
      signalBuilder.add(this.rewardController);
      this.signalSources = signalBuilder.build();
      // signalsHub is taken by viewModel and tokenHub and resolved by createPipeline and
      // createDispatcher.
      this.signalsHub = Providers.cached(new SignalsHubFactory(this.signalSources));
      // renderer and renderCache together feed four controllers: bannerController, pipelineSource,
      // sizeController and routingController, each also given CallbackExecutorFactory.instance().
      this.renderer = Providers.cached(new RendererFactory(AppModule.applicationContext(appModule), AppModule.renderConfig(appModule), AppModule.renderFlags(appModule), this.logSink, this.dataSourceFactory, AppModule.buildInfo(appModule)));
      this.renderCache = Providers.cached(new RenderCacheFactory(AppModule.applicationContext(appModule), AppModule.renderConfig(appModule), this.logSink, this.dataSourceFactory, AppModule.buildInfo(appModule), AppModule.cacheConfig(appModule), AppComponent.renderCacheConfig(contextModule)));
      this.bannerController = Providers.cached(new BannerControllerFactory(this.renderer, CallbackExecutorFactory.instance(), this.renderCache));
      this.deadlineProvider = Providers.cached(new DeadlineProviderFactory(this.clockSource, AppModule.backgroundExecutor(appModule)));
      this.interstitialController = new InterstitialControllerFactory(this.adLoader, CallbackExecutorFactory.instance());
      // Counts (5, 2): two context sources plus bannerController, deadlineProvider and
      // interstitialController through add, and two context sets through addAll.
      SetProviderBuilder sourceBuilder = SetProvider.builder(5, 2);
      sourceBuilder.add(AppComponent.baseSource(contextModule));
      sourceBuilder.add(AppComponent.extraSource(contextModule));
      sourceBuilder.addAll(AppComponent.baseSourceSet(contextModule));
      sourceBuilder.addAll(AppComponent.extraSourceSet(contextModule));
      sourceBuilder.add(this.bannerController);
      sourceBuilder.add(this.deadlineProvider);
      sourceBuilder.add(this.interstitialController);
      this.sources = sourceBuilder.build();
      // sourceHub is resolved by createPipeline, createDispatcher and createSession and is also
      // taken by tokenHub.
      this.sourceHub = Providers.cached(new SourceHubFactory(this.sources));
      this.adDataLoader = Providers.cached(new AdDataLoaderFactory(AppModule.applicationContext(appModule), this.gateway, this.dataSourceFactory, AppModule.appInfo(appModule)));
      // adDataLoader feeds adHolder here, overlayFactory later, and the adDataListener that
      // buildEventSet adds.
      this.adHolder = new AdHolderFactory(viewHost, this.adDataLoader);
      this.pipelineSource = Providers.cached(new PipelineSourceFactory(this.renderer, CallbackExecutorFactory.instance(), this.renderCache));
      this.touchHandler = Providers.cached(new TouchHandlerFactory(this.clockSource, AppModule.backgroundExecutor(appModule)));
      this.lifecycleController = Providers.cached(new LifecycleControllerFactory(this.clockSource, AppModule.backgroundExecutor(appModule)));
      // Counts (1, 1): one context set through addAll and lifecycleController through add.
      SetProviderBuilder alertBuilder = SetProvider.builder(1, 1);
      alertBuilder.addAll(AppComponent.alertSourceSet(contextModule));
      alertBuilder.add(this.lifecycleController);
      this.alertSources = alertBuilder.build();
      // alertHub feeds both batcher and consentCache, so it must be assigned before either.
      this.alertHub = Providers.cached(new AlertHubFactory(this.alertSources, this.dataSourceFactory));
      this.batcher = new BatcherFactory(this.alertHub, CallbackExecutorFactory.instance());
      this.sessionTracker = new SessionTrackerFactory(this.adLoader, CallbackExecutorFactory.instance());
      this.adRequestor = Providers.cached(new AdRequestorFactory(this.mainStore, CallbackExecutorFactory.instance(), this.serviceProvider));
      // Counts (7, 3): two context sources and five providers of this class go in through add,
      // while two context sets and adRequestor go in through addAll.
      SetProviderBuilder frameBuilder = SetProvider.builder(7, 3);
      frameBuilder.add(AppComponent.baseFrameSource(contextModule));
      frameBuilder.add(AppComponent.extraFrameSource(contextModule));
      frameBuilder.addAll(AppComponent.baseFrameSet(contextModule));
      frameBuilder.addAll(AppComponent.extraFrameSet(contextModule));
      frameBuilder.add(this.adHolder);
      frameBuilder.add(this.pipelineSource);
      frameBuilder.add(this.touchHandler);
      frameBuilder.add(this.batcher);
      frameBuilder.add(this.sessionTracker);
      frameBuilder.addAll(this.adRequestor);
      this.frameSources = frameBuilder.build();
      // frameHub is resolved as a Navigator by getNavigator, createPipeline, createDispatcher and
      // createSession, and is also taken by trackingHub.
      this.frameHub = Providers.cached(new FrameHubFactory(this.frameSources));
      this.bidStore = Providers.cached(new BidStoreFactory(this.dataSourceFactory, AppModule.deviceInfo(appModule)));
      this.bidController = new BidControllerFactory(this.bidStore, CallbackExecutorFactory.instance());
      // Counts (1, 1): one context set and bidController.
      SetProviderBuilder bidBuilder = SetProvider.builder(1, 1);
      bidBuilder.addAll(AppComponent.bidSourceSet(contextModule));
      bidBuilder.add(this.bidController);
      this.bidSources = bidBuilder.build();
      // bidHub is taken by playerHub and resolved by createLauncher and createSession.
      this.bidHub = Providers.cached(new BidHubFactory(this.bidSources));
      this.consentController = Providers.cached(new ConsentControllerFactory(this.clockSource, AppModule.backgroundExecutor(appModule)));
      // Counts (1, 1): one context set and consentController; consentHub is resolved by
      // createPipeline and createDispatcher and taken by tokenHub.
      SetProviderBuilder consentBuilder = SetProvider.builder(1, 1);
      consentBuilder.addAll(AppComponent.consentSourceSet(contextModule));
      consentBuilder.add(this.consentController);
      this.consentSources = consentBuilder.build();
      this.consentHub = Providers.cached(new ConsentHubFactory(this.consentSources));
      this.consentRelay = Providers.cached(new ConsentRelayFactory(this.clockSource, AppModule.backgroundExecutor(appModule)));
      this.consentCache = new ConsentCacheFactory(this.alertHub, CallbackExecutorFactory.instance());
      // Counts (2, 1): consentRelay and consentCache go in through add, and one context set
      // through addAll.
      SetProviderBuilder watermarkBuilder = SetProvider.builder(2, 1);
      watermarkBuilder.addAll(AppComponent.watermarkSourceSet(contextModule));
      watermarkBuilder.add(this.consentRelay);
      watermarkBuilder.add(this.consentCache);
      this.watermarkSources = watermarkBuilder.build();
      this.watermarkHub = Providers.cached(new WatermarkHubFactory(this.watermarkSources));
      // trackingHub combines frameHub and watermarkHub; bannerFactory, surfaceFactory and
      // buildEventSet all draw on it.
      this.trackingHub = Providers.cached(new TrackingHubFactory(this.dataSourceFactory, this.frameHub, this.watermarkHub));
      // rendererHub is built from the same sessionRegistry and stateSource as stateHolder; it is
      // added to the audio set and also added as a listener entry in buildEventSet.
      this.rendererHub = Providers.cached(new RendererHubFactory(this.sessionRegistry, this.stateSource));
      this.viewModel = Providers.cached(new ViewModelFactory(this.signalsHub));
      // dispatcher is built on sessionRegistry and viewModel and is not wrapped in
      // Providers.cached, unlike tapHandler beside it.
      this.dispatcher = new DispatcherFactory(this.sessionRegistry, this.viewModel);
      this.tapHandler = Providers.cached(new TapHandlerFactory(this.clockSource, AppModule.backgroundExecutor(appModule)));
      // Counts (2, 1): dispatcher and tapHandler through add and one context set through addAll.
      SetProviderBuilder dispatchBuilder = SetProvider.builder(2, 1);
      dispatchBuilder.addAll(AppComponent.dispatchSourceSet(contextModule));
      dispatchBuilder.add(this.dispatcher);
      dispatchBuilder.add(this.tapHandler);
      this.dispatchSources = dispatchBuilder.build();
      this.dispatchHub = Providers.cached(new DispatchHubFactory(this.dispatchSources));
      // Counts (0, 1): only the context set is added, so policyHub's contents come wholly from
      // contextModule.
      SetProviderBuilder policyBuilder = SetProvider.builder(0, 1);
      policyBuilder.addAll(AppComponent.policySourceSet(contextModule));
      this.policySources = policyBuilder.build();
      this.policyHub = Providers.cached(new PolicyHubFactory(this.policySources));
      this.sizeController = Providers.cached(new SizeControllerFactory(this.renderer, CallbackExecutorFactory.instance(), this.renderCache));
      // Counts (1, 0): a set with the single element sizeController.
      SetProviderBuilder sizeBuilder = SetProvider.builder(1, 0);
      sizeBuilder.add(this.sizeController);
      this.sizeSources = sizeBuilder.build();
      this.sizeHub = Providers.cached(new SizeHubFactory(this.sizeSources));
      this.lifecycleRelay = Providers.cached(new LifecycleRelayFactory(this.clockSource, AppModule.backgroundExecutor(appModule)));
      this.rotationHandler = new RotationHandlerFactory(this.adLoader, CallbackExecutorFactory.instance());
      SetProviderBuilder routingBuilder = SetProvider.builder(2, 1);
      routingBuilder.addAll(AppComponent.routingSourceSet(contextModule));
      routingBuilder.add(this.lifecycleRelay);
      routingBuilder.add(this.rotationHandler);
      this.routingSources = routingBuilder.build();
      // routingHub is not wrapped in Providers.cached, unlike most hubs here; routingRelay
      // combines it with routingSourcesB.
      this.routingHub = new RoutingHubFactory(this.routingSources);
      this.routingController = Providers.cached(new RoutingControllerFactory(this.renderer, CallbackExecutorFactory.instance(), this.renderCache));
      // Counts (1, 0): a set with the single element routingController.
      SetProviderBuilder routingControllerBuilder = SetProvider.builder(1, 0);
      routingControllerBuilder.add(this.routingController);
      this.routingSourcesB = routingControllerBuilder.build();
      this.routingRelay = Providers.cached(new RoutingRelayFactory(this.routingHub, this.routingSourcesB, CallbackExecutorFactory.instance(), AppModule.scheduledExecutor(appModule)));
      this.bannerFactory = new BannerProviderFactory(viewHost, this.trackingHub);
      this.overlayFactory = new OverlayProviderFactory(viewHost, this.adDataLoader);
      this.measurementFactory = new MeasurementProviderFactory(viewHost, AppComponent.contextProvider(contextModule), AppModule.appInfo(appModule), this.dataSourceFactory, AppComponent.layoutConfig(contextModule));
      this.audioController = new AudioControllerFactory(this.adLoader, CallbackExecutorFactory.instance());
      // Counts (8, 4): four context listeners, overlayFactory, measurementFactory, rendererHub and
      // audioController go in through add, while three context listener sets and bannerFactory go
      // in through addAll.
      SetProviderBuilder audioBuilder = SetProvider.builder(8, 4);
      audioBuilder.add(AppComponent.primaryListener(contextModule));
      audioBuilder.add(AppComponent.secondaryListener(contextModule));
      audioBuilder.add(AppComponent.tertiaryListener(contextModule));
      audioBuilder.addAll(AppComponent.primaryListenerSet(contextModule));
      audioBuilder.addAll(AppComponent.secondaryListenerSet(contextModule));
      audioBuilder.addAll(AppComponent.tertiaryListenerSet(contextModule));
      audioBuilder.add(AppComponent.extraListener(contextModule));
      audioBuilder.addAll(this.bannerFactory);
      audioBuilder.add(this.overlayFactory);
      audioBuilder.add(this.measurementFactory);
      audioBuilder.add(this.rendererHub);
      audioBuilder.add(this.audioController);
      this.audioSources = audioBuilder.build();
      // audioFactory feeds playbackController, which in turn feeds playerHub.
      this.audioFactory = new AudioProviderFactory(viewHost, this.audioSources);
      // clockFactory is built from settings and is separate from clockSource; pauseHandler takes
      // only clockFactory, while playbackController takes clockSource.
      this.clockFactory = new ClockProviderFactory(settings);
      this.pauseHandler = new PauseHandlerFactory(this.dataSourceFactory, this.clockFactory, AppComponent.timeSource(contextModule), this.errorReporter);
      // Counts (1, 1): one context set through addAll and one context source through add.
      SetProviderBuilder pauseBuilder = SetProvider.builder(1, 1);
      pauseBuilder.addAll(AppComponent.pauseSourceSet(contextModule));
      pauseBuilder.add(AppComponent.pauseSource(contextModule));
      this.pauseSources = pauseBuilder.build();
      this.pauseHub = new PauseHubFactory(this.pauseSources);
      // playbackController draws together filterHub, audioFactory, pauseHandler and pauseHub, so
      // all four must be assigned first.
      this.playbackController = new PlaybackControllerFactory(this.logSink, this.dataSourceFactory, this.filterHub, this.audioFactory, AppComponent.playbackConfig(contextModule), this.pauseHandler, this.clockSource, this.pauseHub);
      this.muteFactory = new MuteProviderFactory(viewHost);
      this.volumeFactory = new VolumeProviderFactory(viewHost);
      // The player hub and its factory depend on each other; the delegate is filled in below.
      this.signalSink = new DelegateProvider();
      this.playerHub = new PlayerHubFactory(this.playbackController, AppComponent.contextProvider(contextModule), this.muteFactory, this.adCache, this.gateway, this.volumeFactory, AppComponent.playerConfig(contextModule), this.bidHub, this.signalSink, AppModule.backgroundExecutor(appModule));
      this.playerFactory = new PlayerProviderFactory(viewHost, this.playerHub);
      // signalSink was already passed to playerHub before it had a target; this call gives it one,
      // and it must come after playerFactory is assigned because the delegate takes playerFactory.
      DelegateProvider.setDelegate(this.signalSink, new PlayerDelegateFactory(AppComponent.contextProvider(contextModule), AppComponent.delegateConfig(contextModule), AppComponent.layoutConfig(contextModule), this.playerFactory));
      this.surfaceFactory = new SurfaceProviderFactory(viewHost, this.trackingHub);
      this.surfaceModule = new SurfaceModuleFactory(viewHost, AppModule.applicationContext(appModule), AppComponent.layoutConfig(contextModule));
      // surfaceModule feeds surfaceSource, which layoutController then takes.
      this.surfaceSource = Providers.cached(new SurfaceSourceFactory(this.surfaceModule));
      this.layoutController = new LayoutControllerFactory(viewHost, this.surfaceSource, CallbackExecutorFactory.instance());
      this.orientationHandler = Providers.cached(new OrientationHandlerFactory(this.mainStore, CallbackExecutorFactory.instance(), this.serviceProvider));
      // Counts (1, 3): layoutController through add; one context set, surfaceFactory and
      // orientationHandler through addAll.
      SetProviderBuilder surfaceBuilder = SetProvider.builder(1, 3);
      surfaceBuilder.addAll(AppComponent.surfaceSourceSet(contextModule));
      surfaceBuilder.addAll(this.surfaceFactory);
      surfaceBuilder.add(this.layoutController);
      surfaceBuilder.addAll(this.orientationHandler);
      this.surfaceSources = surfaceBuilder.build();
      // statusHub is resolved as a ConfigStore by getConfigStore and createSession and is taken by
      // tokenHub.
      this.statusHub = Providers.cached(new StatusHubFactory(AppComponent.contextProvider(contextModule), this.surfaceSources, this.dataSourceFactory));
      this.scopeStore = Providers.cached(new ScopeStoreFactory(this.scopeRegistry, AppComponent.contextProvider(contextModule), AppModule.appInfo(appModule), this.dataSourceFactory, AppModule.scopeConfig(appModule)));
      // cacheHub takes scopeStore, so scopeStore is assigned just above it.
      this.cacheHub = Providers.cached(new CacheHubFactory(this.cacheRegistry, AppComponent.contextProvider(contextModule), this.scopeStore));
      this.extensionFactory = new ExtensionProviderFactory(viewHost, AppComponent.extensionConfig(contextModule));
      // Counts (1, 1): one context set and extensionFactory.
      SetProviderBuilder extensionBuilder = SetProvider.builder(1, 1);
      extensionBuilder.addAll(AppComponent.extensionSourceSet(contextModule));
      extensionBuilder.add(this.extensionFactory);
      this.extensionSources = extensionBuilder.build();
      this.extensionHub = Providers.cached(new ExtensionHubFactory(this.extensionSources));
      // Built last because it takes providers from across the graph, including sourceHub,
      // signalsHub, dispatchHub, statusHub, mainStore, cacheHub, scopeStore, extensionHub and
      // consentHub.
      this.tokenHub = Providers.cached(
         new TokenHubFactory(this.sourceHub, this.signalsHub, AppComponent.tokenConfig(contextModule), this.dispatchHub, AppComponent.sessionConfig(contextModule), AppModule.backgroundExecutor(appModule), this.statusHub, this.mainStore, this.cacheHub, this.scopeStore, AppModule.adConfig(appModule), this.extensionHub, AppModule.buildInfo(appModule), AppModule.deviceInfo(appModule), AppModule.renderFlags(appModule), AppModule.cacheConfig(appModule), this.consentHub)
      );
   }

   /**
    * Builds a launcher from current settings and host state. It gathers the request values into a
    * RequestContext and an AdViewConfig, builds a fresh PauseHub, and hands these together with
    * the host's view objects to PlayerHubFactory.newLauncher. Raw provider results are cast, so a
    * provider that yields another type fails here with ClassCastException.
    */
   @Override
   public final AdLauncher createLauncher() {
      RequestOptions options = this.settings.getOptions();
      NullChecks.checkNotNull(options);
      RequestInfo requestInfo = this.settings.getRequestInfo();
      NullChecks.checkNotNull(requestInfo);
      AdHost adHost = (AdHost) this.filterHub.get();
      EventSet eventSet = this.buildEventSet();
      ViewSettings viewSettings = AppComponent.settingsModule(this.contextModule).viewSettings();
      // The same getter that filled requestInfo is called again, and this value goes into the
      // RequestContext instead.
      RequestInfo contextInfo = this.settings.getRequestInfo();
      NullChecks.checkNotNull(contextInfo);
      String slotName = this.settings.getSlotName();
      TimeSource timeSource = (TimeSource) AppComponent.timeSource(this.contextModule).get();
      RequestFormat format = this.settings.getFormat();
      RequestContext requestContext = new RequestContext(contextInfo, slotName, timeSource, format);
      Clock clock = (Clock) this.clockSource.get();
      // The expected size 2 matches one addAll and one add; every call builds a new PauseHub,
      // separate from the pauseHub provider used by playbackController.
      SetBuilder pauseListeners = SetBuilders.withExpectedSize(2);
      pauseListeners.addAll(SettingsListeners.fromSettings(AppComponent.settingsModule(this.contextModule)));
      pauseListeners.add(AppComponent.pauseListener(this.contextModule));
      PauseHub hub = PauseHubFactory.newPauseHub(pauseListeners.build());
      AdViewConfig viewConfig = new AdViewConfig(options, requestInfo, adHost, eventSet, viewSettings, requestContext, clock, hub);
      Context context = (Context) AppComponent.contextProvider(this.contextModule).get();
      AdLayout layout = this.viewHost.layout();
      NullChecks.checkNotNull(layout);
      View view = this.viewHost.view();
      NullChecks.checkNotNull(view);
      ViewHostModule host = this.viewHost;
      HostCallbacks callbacks = host.callbacks();
      ViewState state = host.state();
      NullChecks.checkNotNull(state);
      OverlayPolicy policy = AppComponent.overlayPolicyModule(this.contextModule).policy();
      NullChecks.checkNotNull(policy);
      // signalSink is passed wrapped by Providers.lazy rather than resolved here, while bidHub and
      // the background executor are resolved at this point.
      return PlayerHubFactory.newLauncher(viewConfig, context, layout, view, callbacks, state, policy, (BidHub) this.bidHub.get(), Providers.lazy(this.signalSink), (Executor) AppModule.backgroundExecutor(this.appModule).get());
   }

   /**
    * Collects listener entries from the context module, settings, tracking, ad data, player,
    * renderer and ad loader, and hands them to viewHost.createEventSet. Each call builds a new
    * set, so createLauncher, createPipeline and createDispatcher each receive their own.
    */
   public final EventSet buildEventSet() {
      ViewHostModule host = this.viewHost;
      // The 12 equals the number of add and addAll calls that follow: eight adds and four addAlls.
      SetBuilder listeners = SetBuilders.withExpectedSize(12);
      listeners.add((ListenerEntry) AppComponent.primaryListener(this.contextModule).get());
      listeners.add((ListenerEntry) AppComponent.secondaryListener(this.contextModule).get());
      listeners.add((ListenerEntry) AppComponent.tertiaryListener(this.contextModule).get());
      listeners.addAll(AppComponent.eventListenerSet(this.contextModule));
      listeners.addAll(AppComponent.settingsModule(this.contextModule).listeners());
      Set emptyListeners = Collections.emptySet();
      NullChecks.checkNotNull(emptyListeners);
      listeners.addAll(emptyListeners);
      listeners.add((ListenerEntry) AppComponent.extraListener(this.contextModule).get());
      // The tracking listeners are derived from the resolved trackingHub, which combines frameHub
      // and watermarkHub.
      Set trackingListeners = ViewHostModule.trackingListeners((TrackingHub) this.trackingHub.get());
      NullChecks.checkNotNull(trackingListeners);
      listeners.addAll(trackingListeners);
      listeners.add(ViewHostModule.adDataListener((AdDataLoader) this.adDataLoader.get()));
      Context context = (Context) AppComponent.contextProvider(this.contextModule).get();
      PlayerVersion version = AppModule.versionModule(this.appModule).playerVersion();
      NullChecks.checkNotNull(version);
      RequestInfo requestInfo = this.settings.getRequestInfo();
      NullChecks.checkNotNull(requestInfo);
      // The player listener combines the context, the player version, the request info just
      // checked and the render options from the context module.
      listeners.add(ViewHostModule.playerListener(context, version, requestInfo, RenderOptionsFactory.provideRenderOptions(AppComponent.renderOptionsModule(this.contextModule))));
      listeners.add((ListenerEntry) this.rendererHub.get());
      AdLoader loader = (AdLoader) this.adLoader.get();
      // The ad loader entry is paired with SharedExecutors.defaultExecutor rather than the
      // module's background executor.
      ListeningExecutor executor = SharedExecutors.defaultExecutor;
      NullChecks.checkNotNull(executor);
      listeners.add(new ListenerEntry(loader, executor));
      return host.createEventSet(listeners.build());
   }

   /**
    * Resolves frameHub, the same provider that createPipeline, createDispatcher and createSession
    * use as a Navigator.
    */
   @Override
   public final Navigator getNavigator() {
      return (Navigator) this.frameHub.get();
   }

   /**
    * Resolves filterHub, the same provider that createLauncher casts to AdHost.
    */
   @Override
   public final AdHost getHost() {
      return (AdHost) this.filterHub.get();
   }

   /**
    * Resolves ten values, including a freshly built event set, in the same order createDispatcher
    * uses; only the constructed type differs.
    */
   @Override
   public final AdPipeline createPipeline() {
      return new AdPipeline((SourceHub) this.sourceHub.get(), (ConsentHub) this.consentHub.get(), (Navigator) this.frameHub.get(), (SignalsHub) this.signalsHub.get(), this.buildEventSet(), (SessionConfig) AppComponent.sessionConfig(this.contextModule).get(), (DispatchHub) this.dispatchHub.get(),
            (PolicyHub) this.policyHub.get(), (SizeHub) this.sizeHub.get(), (RoutingRelay) this.routingRelay.get());
   }

   /**
    * Takes the same ten arguments as createPipeline, in the same order, but constructs an
    * AdDispatcher.
    */
   @Override
   public final AdDispatcher createDispatcher() {
      return new AdDispatcher((SourceHub) this.sourceHub.get(), (ConsentHub) this.consentHub.get(), (Navigator) this.frameHub.get(), (SignalsHub) this.signalsHub.get(), this.buildEventSet(), (SessionConfig) AppComponent.sessionConfig(this.contextModule).get(), (DispatchHub) this.dispatchHub.get(),
            (PolicyHub) this.policyHub.get(), (SizeHub) this.sizeHub.get(), (RoutingRelay) this.routingRelay.get());
   }

   /**
    * Resolves statusHub, which createSession also uses as its ConfigStore.
    */
   @Override
   public final ConfigStore getConfigStore() {
      return (ConfigStore) this.statusHub.get();
   }

   /**
    * Resolves tokenHub, whose factory draws on most of the hubs and stores built in the
    * constructor.
    */
   @Override
   public final TokenStore getTokenStore() {
      return (TokenStore) this.tokenHub.get();
   }

   /**
    * Resolves five providers (sourceHub, frameHub, bidHub, statusHub, mainStore) and passes them
    * to AdSessionFactory.newSession.
    */
   @Override
   public final AdSession createSession() {
      return AdSessionFactory.newSession(
         (SourceHub) this.sourceHub.get(),
         (Navigator) this.frameHub.get(),
         (BidHub) this.bidHub.get(),
         (ConfigStore) this.statusHub.get(),
         (MainStore) this.mainStore.get()
      );
   }
}
