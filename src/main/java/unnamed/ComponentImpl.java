/*
 * Builds a dependency graph of providers for one view and hands out the view's bundle, presenter
 * and navigator from it. The constructor takes providers from the two modules and creates local
 * factories around them, wrapping many in CachedProviders.of. It merges several groups into sets
 * with SetFactoryBuilder, and each set goes to a single consumer factory. Every provider must be
 * assigned before it is passed on, so the statement order follows the dependency order and ends
 * with rootProvider. buildView reads scheduler values, provider results and viewContext fields to
 * assemble a ViewBundle, while getPresenter and getNavigator return what mediatorProvider and
 * rootProvider yield.
 */
package unnamed;

import android.view.View;

public final class ComponentImpl extends ViewComponent {
   public final ViewContext viewContext;
   public final AppModule appModule;
   /**
    * Created in the constructor rather than taken from a module, and passed only to
    * ChannelFactory.
    */
   public final RouteRegistry lifecycleHelper;
   /**
    * Created in the constructor and shared by ViewModelFactory, GatewayFactory and
    * LoggerWrapperFactory.
    */
   public final ActionRegistry sourceRegistry;
   /**
    * Created in the constructor and passed only to SessionHolderFactory.
    */
   public final ErrorHandler frameHolder;
   public final AppComponent4 networkModule;
   /**
    * Source of the request client, request context, identifier and request flags read in
    * buildView, and the argument to BindingFactory, ObserverFactory and BufferFactory.
    */
   public final AppConfig scheduler;
   public final Provider stateProvider;
   public final Provider viewModelProvider;
   public final Provider loaderProvider;
   public final Provider resultProvider;
   public final Provider sessionProvider;
   public final Provider interceptorList;
   public final Provider handlerProvider;
   public final Provider dispatcherProvider;
   public final Provider bufferProvider;
   public final Provider eventProvider;
   public final Provider renderProvider;
   public final Provider wrapperProvider;
   public final Provider dependencySet;
   public final Provider pipelineProvider;
   public final Provider stateHolderProvider;
   public final Provider controllerProvider;
   public final Provider actionProvider;
   public final Provider timerProvider;
   public final Provider scopeProvider;
   public final Provider handlerSet;
   public final Provider eventHandlerProvider;
   public final Provider renderQueueProvider;
   public final Provider listenerProvider;
   public final Provider emitterProvider;
   public final Provider observerSet;
   public final Provider schedulerProvider;
   public final Provider schedulerWrapper;
   public final Provider debounceProvider;
   public final Provider reporterProvider;
   public final Provider reporterSet;
   public final Provider mediatorProvider;
   public final Provider storeProvider;
   public final Provider factoryWrapper;
   public final Provider storeSet;
   public final Provider registryProvider;
   public final Provider sinkProvider;
   public final Provider sinkSet;
   public final Provider bridgeProvider;
   public final Provider pollerProvider;
   public final Provider pollerWrapper;
   public final Provider pollerSet;
   public final Provider workerProvider;
   public final Provider adapterProvider;
   public final Provider routerProvider;
   public final Provider gatewayProvider;
   public final Provider gatewayWrapper;
   public final Provider gatewaySet;
   public final Provider validatorProvider;
   public final Provider loggerProvider;
   public final Provider loggerWrapper;
   public final Provider clockProvider;
   public final Provider clockSet;
   public final Provider binderProvider;
   public final Provider binderSet;
   public final Provider parserProvider;
   public final Provider tokenProvider;
   public final Provider tokenSet;
   public final Provider tokenHolder;
   public final Provider cacheWrapper;
   public final Provider ttlProvider;
   public final Provider ttlSet;
   public final Provider ttlHolder;
   public final Provider limiterProvider;
   public final Provider limiterSet;
   public final Provider limiterHolder;
   public final Provider retryProvider;
   public final Provider backoffProvider;
   public final Provider backoffSet;
   public final Provider ticketProvider;
   public final Provider cacheProvider;
   public final Provider requestProvider;
   public final Provider configProvider;
   public final Provider responseProvider;
   public final Provider sessionHolder;
   public final Provider channelProvider;
   public final Provider channelSet;
   public final Provider channelRouter;
   /**
    * Built once from scheduler and passed to StateFactory, CacheFactory, RequestFactory,
    * EventFactory, RenderFactory, StateHolderFactory, ControllerFactory, SchedulerFactory,
    * StoreFactory, AdapterFactory, TicketFactory and SessionHolderFactory.
    */
   public final Provider bindingFactory;
   public final Provider ownerFactory;
   public final Provider holderFactory;
   public final Provider observerFactory;
   public final Provider bufferFactory;
   public final Provider rootProvider;
   public final ComponentImpl selfRef;

   public ComponentImpl(
      AppModule appModule,
      AppComponent4 networkModule,
      AppConfig scheduler,
      ViewContext viewContext,
      PresenterModule presenterModule
   ) {
      this.selfRef = this;
      this.appModule = appModule;
      this.networkModule = networkModule;
      this.sourceRegistry = new ActionRegistry();
      this.scheduler = scheduler;
      this.viewContext = viewContext;
      this.lifecycleHelper = new RouteRegistry();
      this.frameHolder = new ErrorHandler();
      this.bindingFactory = new BindingFactory(scheduler);
      Provider hostProvider = AppComponent4.getHostProvider(networkModule);
      Provider stateSourceProvider = AppModule.getStateSourceProvider(appModule);
      // Combines the network module's host provider, bindingFactory and the app module's state
      // source; stateProvider is later shared by viewModelProvider and gatewayProvider.
      this.stateProvider = CachedProviders.of(new StateFactory(hostProvider, this.bindingFactory, stateSourceProvider));
      this.viewModelProvider = CachedProviders.of(new ViewModelFactory(this.sourceRegistry, this.stateProvider));
      Provider loaderSourceProvider = AppModule.getLoaderSourceProvider(appModule);
      this.loaderProvider = CachedProviders.of(new LoaderFactory(loaderSourceProvider));
      // cacheProvider must exist before requestProvider, which takes it. It is also reused by
      // sessionProvider, reporterProvider and backoffProvider.
      this.cacheProvider = CachedProviders.of(new CacheFactory(this.bindingFactory));
      Provider requestSourceProvider = AppModule.getRequestSourceProvider(appModule);
      RequestDefaultsFactory requestDefaults = RequestDefaultsFactory.create();
      // requestProvider feeds both configProvider and responseProvider, so it is built before
      // either.
      this.requestProvider = CachedProviders.of(new RequestFactory(this.bindingFactory, requestSourceProvider, this.cacheProvider, requestDefaults));
      Provider applicationProvider = AppModule.getApplicationProvider(appModule);
      this.configProvider = CachedProviders.of(new ConfigFactory(applicationProvider, this.requestProvider));
      // responseProvider draws on requestProvider and loaderProvider, so both are built before it.
      ResponseDefaultsFactory responseDefaults = ResponseDefaultsFactory.create();
      this.responseProvider = CachedProviders.of(new ResponseFactory(this.requestProvider, this.loaderProvider, responseDefaults));
      Provider executorProvider = AppModule.getExecutorProvider(appModule);
      Provider resultSourceProvider = AppModule.getResultSourceProvider(appModule);
      // resultProvider collects the loader, config and response chains with the app module's
      // executor and result source. It is reused by sessionProvider, reporterProvider,
      // backoffProvider and rootProvider.
      this.resultProvider = CachedProviders.of(new ResultFactory(this.loaderProvider, this.configProvider, executorProvider, this.responseProvider, resultSourceProvider));
      this.sessionProvider = CachedProviders.of(new SessionFactory(this.resultProvider, SharedDefaultsFactory.create(), this.cacheProvider));
      // The two builder arguments match how many addProvider and addCollectionProvider calls
      // follow. Here one addProvider call (viewModelProvider) and three addCollectionProvider
      // calls give builder(1, 3), and every later builder in this constructor keeps the same
      // match.
      SetFactoryBuilder interceptorsBuilder = SetFactories.builder(1, 3);
      interceptorsBuilder.addCollectionProvider(AppComponent4.getInterceptorsProvider(networkModule));
      interceptorsBuilder.addCollectionProvider(AppComponent4.getExtraInterceptorsProvider(networkModule));
      interceptorsBuilder.addProvider(this.viewModelProvider);
      interceptorsBuilder.addCollectionProvider(this.sessionProvider);
      // interceptorList goes only to HandlerFactory, whose result buildView reads as the
      // HandlerRegistry.
      this.interceptorList = interceptorsBuilder.build();
      this.handlerProvider = CachedProviders.of(new HandlerFactory(this.interceptorList));
      // dispatcherProvider is read directly in buildView. It is also paired with the app module's
      // executor provider in BufferProviderFactory, TimerFactory, ListenerFactory, EmitterFactory,
      // SinkFactory, PollerFactory, ClockFactory and CacheWrapperFactory.
      this.dispatcherProvider = CachedProviders.of(DispatcherFactory.create());
      this.bufferProvider = CachedProviders.of(new BufferProviderFactory(this.dispatcherProvider, AppModule.getExecutorProvider(appModule)));
      // observerFactory, bufferFactory, ownerFactory and holderFactory, like bindingFactory, are
      // stored without CachedProviders.of. The first two are built from scheduler and the last two
      // from viewContext.
      this.observerFactory = new ObserverFactory(scheduler);
      this.bufferFactory = new BufferFactory(scheduler);
      Provider settingsProvider = AppModule.getSettingsProvider(appModule);
      Provider storageProvider = AppModule.getStorageProvider(appModule);
      Provider eventSourceProvider = AppComponent4.getEventSourceProvider(networkModule);
      // eventProvider is needed by RenderFactory, so it is built before renderProvider.
      this.eventProvider = CachedProviders.of(new EventFactory(settingsProvider, storageProvider, this.bindingFactory, this.bufferFactory, eventSourceProvider));
      this.ownerFactory = new OwnerFactory(viewContext);
      this.holderFactory = new HolderFactory(viewContext);
      // renderProvider takes fourteen arguments. WrapperFactory, ScopeFactory, DebounceFactory,
      // GatewayWrapperFactory and TtlFactory each wrap it in turn, every one with its own
      // SharedDefaultsFactory.create() call.
      this.renderProvider = CachedProviders.of(
         new RenderFactory(
            AppModule.getApplicationProvider(appModule),
            SharedDefaultsFactory.create(),
            AppModule.getExecutorProvider(appModule),
            AppModule.getFlagsProvider(appModule),
            this.observerFactory,
            this.bindingFactory,
            AppComponent4.getRenderConfigProvider(networkModule),
            this.eventProvider,
            this.ownerFactory,
            this.holderFactory,
            AppModule.getAnalyticsProvider(appModule),
            AppComponent4.getRenderOptionsProvider(networkModule),
            AppModule.getRenderSourceProvider(appModule),
            AppComponent4.getEventSourceProvider(networkModule)
         )
      );
      this.wrapperProvider = new WrapperFactory(this.renderProvider, SharedDefaultsFactory.create());
      // builder(3, 2): the module's single dependency, bufferProvider and wrapperProvider go in
      // through addProvider, and the two module dependency lists through addCollectionProvider.
      SetFactoryBuilder dependenciesBuilder = SetFactories.builder(3, 2);
      dependenciesBuilder.addProvider(AppComponent4.getDependencyProvider(networkModule));
      dependenciesBuilder.addCollectionProvider(AppComponent4.getDependenciesProvider(networkModule));
      dependenciesBuilder.addCollectionProvider(AppComponent4.getExtraDependenciesProvider(networkModule));
      dependenciesBuilder.addProvider(this.bufferProvider);
      dependenciesBuilder.addProvider(this.wrapperProvider);
      this.dependencySet = dependenciesBuilder.build();
      // pipelineProvider is used by both loggerProvider and rootProvider.
      this.pipelineProvider = CachedProviders.of(new PipelineFactory(this.dependencySet));
      // stateHolderProvider and the following controllerProvider share the application, holder
      // source, observerFactory, bindingFactory and settings inputs. The controller also takes the
      // metrics reporter and controller config.
      this.stateHolderProvider = CachedProviders.of(
         new StateHolderFactory(
            AppModule.getApplicationProvider(appModule),
            AppModule.getHolderSourceProvider(appModule),
            AppModule.getTransitionControllerProvider(appModule),
            this.observerFactory,
            this.bindingFactory,
            AppModule.getSettingsProvider(appModule)
         )
      );
      this.controllerProvider = CachedProviders.of(
         new ControllerFactory(
            AppModule.getApplicationProvider(appModule),
            AppModule.getHolderSourceProvider(appModule),
            this.observerFactory,
            this.bindingFactory,
            AppModule.getSettingsProvider(appModule),
            AppModule.getMetricsReporterProvider(appModule),
            AppComponent4.getControllerConfigProvider(networkModule)
         )
      );
      // The argument triple of stateHolderProvider, shared defaults and controllerProvider recurs
      // in RenderQueueFactory, TokenFactory and LimiterFactory.
      this.actionProvider = CachedProviders.of(new ActionFactory(this.stateHolderProvider, SharedDefaultsFactory.create(), this.controllerProvider));
      this.timerProvider = CachedProviders.of(new TimerFactory(this.dispatcherProvider, AppModule.getExecutorProvider(appModule)));
      this.scopeProvider = new ScopeFactory(this.renderProvider, SharedDefaultsFactory.create());
      // Five addProvider calls (two network-module handlers, actionProvider, timerProvider and
      // scopeProvider) and two module collections give builder(5, 2). The resulting handlerSet
      // feeds only EventHandlerFactory, whose provider goes to RootFactory.
      SetFactoryBuilder handlersBuilder = SetFactories.builder(5, 2);
      handlersBuilder.addProvider(AppComponent4.getEventHandlerProvider(networkModule));
      handlersBuilder.addProvider(AppComponent4.getSecondaryEventHandlerProvider(networkModule));
      handlersBuilder.addCollectionProvider(AppComponent4.getEventHandlersProvider(networkModule));
      handlersBuilder.addCollectionProvider(AppComponent4.getExtraEventHandlersProvider(networkModule));
      handlersBuilder.addProvider(this.actionProvider);
      handlersBuilder.addProvider(this.timerProvider);
      handlersBuilder.addProvider(this.scopeProvider);
      this.handlerSet = handlersBuilder.build();
      this.eventHandlerProvider = CachedProviders.of(new EventHandlerFactory(this.handlerSet));
      this.renderQueueProvider = CachedProviders.of(new RenderQueueFactory(this.stateHolderProvider, SharedDefaultsFactory.create(), this.controllerProvider));
      this.listenerProvider = CachedProviders.of(new ListenerFactory(this.dispatcherProvider, AppModule.getExecutorProvider(appModule)));
      this.emitterProvider = CachedProviders.of(new EmitterFactory(this.dispatcherProvider, AppModule.getExecutorProvider(appModule)));
      SetFactoryBuilder observersBuilder = SetFactories.builder(1, 1);
      observersBuilder.addCollectionProvider(AppComponent4.getObserversProvider(networkModule));
      observersBuilder.addProvider(this.emitterProvider);
      this.observerSet = observersBuilder.build();
      // schedulerProvider is wrapped twice: by SchedulerWrapperFactory for the reporters and by
      // PollerWrapperFactory for the pollers.
      this.schedulerProvider = CachedProviders.of(new SchedulerFactory(this.observerSet, this.bindingFactory));
      this.schedulerWrapper = new SchedulerWrapperFactory(this.schedulerProvider, SharedDefaultsFactory.create());
      this.debounceProvider = new DebounceFactory(this.renderProvider, SharedDefaultsFactory.create());
      this.reporterProvider = CachedProviders.of(new ReporterFactory(this.resultProvider, SharedDefaultsFactory.create(), this.cacheProvider));
      // builder(6, 3): two single reporters from the network module plus renderQueueProvider,
      // listenerProvider, schedulerWrapper and debounceProvider make six, and the two module lists
      // plus reporterProvider make three.
      SetFactoryBuilder reportersBuilder = SetFactories.builder(6, 3);
      reportersBuilder.addProvider(AppComponent4.getReporterProvider(networkModule));
      reportersBuilder.addProvider(AppComponent4.getSecondaryReporterProvider(networkModule));
      reportersBuilder.addCollectionProvider(AppComponent4.getReportersProvider(networkModule));
      reportersBuilder.addCollectionProvider(AppComponent4.getExtraReportersProvider(networkModule));
      reportersBuilder.addProvider(this.renderQueueProvider);
      reportersBuilder.addProvider(this.listenerProvider);
      reportersBuilder.addProvider(this.schedulerWrapper);
      reportersBuilder.addProvider(this.debounceProvider);
      reportersBuilder.addCollectionProvider(this.reporterProvider);
      this.reporterSet = reportersBuilder.build();
      // mediatorProvider, built from the whole reporter set, is what getPresenter returns, and it
      // is also an input to AdapterFactory.
      this.mediatorProvider = CachedProviders.of(new MediatorFactory(this.reporterSet));
      // storeProvider uses bindingFactory and the app module's storage provider; factoryWrapper
      // then wraps it with shared defaults.
      this.storeProvider = CachedProviders.of(new StoreFactory(this.bindingFactory, AppModule.getStorageProvider(appModule)));
      this.factoryWrapper = new StoreWrapperFactory(this.storeProvider, SharedDefaultsFactory.create());
      SetFactoryBuilder storesBuilder = SetFactories.builder(1, 1);
      storesBuilder.addCollectionProvider(AppComponent4.getStoresProvider(networkModule));
      storesBuilder.addProvider(this.factoryWrapper);
      this.storeSet = storesBuilder.build();
      this.registryProvider = CachedProviders.of(new RegistryFactory(this.storeSet));
      this.sinkProvider = CachedProviders.of(new SinkFactory(this.dispatcherProvider, AppModule.getExecutorProvider(appModule)));
      SetFactoryBuilder sinksBuilder = SetFactories.builder(1, 1);
      sinksBuilder.addCollectionProvider(AppComponent4.getSinksProvider(networkModule));
      sinksBuilder.addProvider(this.sinkProvider);
      this.sinkSet = sinksBuilder.build();
      // bridgeProvider, built from the module sinks plus sinkProvider, is the last argument to
      // RootFactory.
      this.bridgeProvider = CachedProviders.of(new BridgeFactory(this.sinkSet));
      this.pollerProvider = CachedProviders.of(new PollerFactory(this.dispatcherProvider, AppModule.getExecutorProvider(appModule)));
      this.pollerWrapper = new PollerWrapperFactory(this.schedulerProvider, SharedDefaultsFactory.create());
      SetFactoryBuilder pollersBuilder = SetFactories.builder(2, 1);
      pollersBuilder.addCollectionProvider(AppComponent4.getPollersProvider(networkModule));
      pollersBuilder.addProvider(this.pollerProvider);
      pollersBuilder.addProvider(this.pollerWrapper);
      this.pollerSet = pollersBuilder.build();
      // workerProvider collects pollerProvider, pollerWrapper and the module's pollers, and joins
      // mediatorProvider and bindingFactory in AdapterFactory.
      this.workerProvider = CachedProviders.of(new WorkerFactory(this.pollerSet));
      this.adapterProvider = CachedProviders.of(new AdapterFactory(this.bindingFactory, this.mediatorProvider, this.workerProvider));
      // adapterProvider is paired with viewContext twice, in RouterFactory here and in
      // RetryFactory later. Both results are added through addCollectionProvider, one to the
      // gateway set and one to the backoff set.
      this.routerProvider = new RouterFactory(viewContext, this.adapterProvider);
      this.gatewayProvider = CachedProviders.of(new GatewayFactory(this.sourceRegistry, this.stateProvider));
      this.gatewayWrapper = new GatewayWrapperFactory(this.renderProvider, SharedDefaultsFactory.create());
      // builder(6, 4): the module's three single gateways, its fallback gateway, gatewayProvider
      // and gatewayWrapper make six, and the three module lists plus routerProvider make four.
      SetFactoryBuilder gatewaysBuilder = SetFactories.builder(6, 4);
      gatewaysBuilder.addProvider(AppComponent4.getGatewayProvider(networkModule));
      gatewaysBuilder.addProvider(AppComponent4.getSecondaryGatewayProvider(networkModule));
      gatewaysBuilder.addProvider(AppComponent4.getTertiaryGatewayProvider(networkModule));
      gatewaysBuilder.addCollectionProvider(AppComponent4.getGatewaysProvider(networkModule));
      gatewaysBuilder.addCollectionProvider(AppComponent4.getExtraGatewaysProvider(networkModule));
      gatewaysBuilder.addCollectionProvider(AppComponent4.getAdditionalGatewaysProvider(networkModule));
      gatewaysBuilder.addProvider(AppComponent4.getFallbackGatewayProvider(networkModule));
      gatewaysBuilder.addCollectionProvider(this.routerProvider);
      gatewaysBuilder.addProvider(this.gatewayProvider);
      gatewaysBuilder.addProvider(this.gatewayWrapper);
      this.gatewaySet = gatewaysBuilder.build();
      // validatorProvider, built from gatewaySet, supplies the Validator read in buildView.
      this.validatorProvider = CachedProviders.of(new ValidatorFactory(this.gatewaySet));
      this.loggerProvider = CachedProviders.of(new LoggerFactory(this.pipelineProvider));
      // loggerWrapper links sourceRegistry with loggerProvider, which depends on pipelineProvider,
      // and it enters the clock set beside clockProvider.
      this.loggerWrapper = new LoggerWrapperFactory(this.sourceRegistry, this.loggerProvider);
      this.clockProvider = CachedProviders.of(new ClockFactory(this.dispatcherProvider, AppModule.getExecutorProvider(appModule)));
      SetFactoryBuilder clocksBuilder = SetFactories.builder(2, 1);
      clocksBuilder.addCollectionProvider(AppComponent4.getClocksProvider(networkModule));
      clocksBuilder.addProvider(this.loggerWrapper);
      clocksBuilder.addProvider(this.clockProvider);
      this.clockSet = clocksBuilder.build();
      // binderProvider, built from clockSet, is passed to RootFactory.
      this.binderProvider = CachedProviders.of(new BinderFactory(this.clockSet));
      // builder(0, 1): this set takes only the network module's binder collection.
      SetFactoryBuilder bindersBuilder = SetFactories.builder(0, 1);
      bindersBuilder.addCollectionProvider(AppComponent4.getBindersProvider(networkModule));
      this.binderSet = bindersBuilder.build();
      this.parserProvider = CachedProviders.of(new ParserFactory(this.binderSet));
      this.tokenProvider = CachedProviders.of(new TokenFactory(this.stateHolderProvider, SharedDefaultsFactory.create(), this.controllerProvider));
      SetFactoryBuilder tokensBuilder = SetFactories.builder(1, 0);
      tokensBuilder.addProvider(this.tokenProvider);
      this.tokenSet = tokensBuilder.build();
      this.tokenHolder = CachedProviders.of(new TokenHolderFactory(this.tokenSet));
      this.cacheWrapper = CachedProviders.of(new CacheWrapperFactory(this.dispatcherProvider, AppModule.getExecutorProvider(appModule)));
      this.ttlProvider = new TtlFactory(this.renderProvider, SharedDefaultsFactory.create());
      SetFactoryBuilder ttlsBuilder = SetFactories.builder(2, 1);
      ttlsBuilder.addCollectionProvider(AppComponent4.getTtlsProvider(networkModule));
      ttlsBuilder.addProvider(this.cacheWrapper);
      ttlsBuilder.addProvider(this.ttlProvider);
      this.ttlSet = ttlsBuilder.build();
      // ttlHolder is stored without CachedProviders.of, then passed into LimiterHolderFactory with
      // limiterSet and the app module's flags.
      this.ttlHolder = new TtlHolderFactory(this.ttlSet);
      this.limiterProvider = CachedProviders.of(new LimiterFactory(this.stateHolderProvider, SharedDefaultsFactory.create(), this.controllerProvider));
      SetFactoryBuilder limitersBuilder = SetFactories.builder(1, 0);
      limitersBuilder.addProvider(this.limiterProvider);
      this.limiterSet = limitersBuilder.build();
      this.limiterHolder = CachedProviders.of(new LimiterHolderFactory(this.ttlHolder, this.limiterSet, SharedDefaultsFactory.create(), AppModule.getFlagsProvider(appModule)));
      this.retryProvider = new RetryFactory(viewContext, this.adapterProvider);
      this.backoffProvider = CachedProviders.of(new BackoffFactory(this.resultProvider, SharedDefaultsFactory.create(), this.cacheProvider));
      SetFactoryBuilder backoffsBuilder = SetFactories.builder(0, 3);
      backoffsBuilder.addCollectionProvider(AppComponent4.getBackoffsProvider(networkModule));
      // retryProvider counts as a collection contributor here, beside the module backoffs and
      // backoffProvider, so builder(0, 3) has no single providers.
      backoffsBuilder.addCollectionProvider(this.retryProvider);
      backoffsBuilder.addCollectionProvider(this.backoffProvider);
      this.backoffSet = backoffsBuilder.build();
      // ticketProvider needs backoffSet, so the backoff set is completed first; RootFactory then
      // takes the ticket provider.
      this.ticketProvider = CachedProviders.of(new TicketFactory(AppComponent4.getHostProvider(networkModule), this.backoffSet, this.bindingFactory));
      // sessionHolder is built before channelProvider, which takes it together with
      // lifecycleHelper and the host provider. RootFactory also takes it directly.
      this.sessionHolder = CachedProviders.of(
         new SessionHolderFactory(
            this.frameHolder,
            AppComponent4.getHostProvider(networkModule),
            AppModule.getRequestSourceProvider(appModule),
            this.bindingFactory,
            AppModule.getSessionSourceProvider(appModule)
         )
      );
      this.channelProvider = CachedProviders.of(new ChannelFactory(this.lifecycleHelper, AppComponent4.getHostProvider(networkModule), this.sessionHolder));
      // channelSet holds only the network module's channel collection and feeds channelRouter,
      // another RootFactory input.
      SetFactoryBuilder channelsBuilder = SetFactories.builder(0, 1);
      channelsBuilder.addCollectionProvider(AppComponent4.getChannelsProvider(networkModule));
      this.channelSet = channelsBuilder.build();
      this.channelRouter = CachedProviders.of(new ChannelRouterFactory(this.channelSet));
      // rootProvider comes last because its seventeen arguments reach across the graph: event
      // handlers, pipeline, binders, tickets, results, channels, sessions, the channel router, the
      // bridge and several module providers.
      this.rootProvider = CachedProviders.of(
         new RootFactory(
            this.eventHandlerProvider,
            this.pipelineProvider,
            AppComponent4.getRootConfigProvider(networkModule),
            this.binderProvider,
            AppComponent4.getRootOptionsProvider(networkModule),
            AppModule.getExecutorProvider(appModule),
            this.ticketProvider,
            this.resultProvider,
            this.channelProvider,
            this.sessionHolder,
            AppModule.getAnalyticsProvider(appModule),
            this.channelRouter,
            AppModule.getSettingsProvider(appModule),
            AppModule.getStorageProvider(appModule),
            AppModule.getTransitionControllerProvider(appModule),
            AppModule.getMetricsReporterProvider(appModule),
            this.bridgeProvider
         )
      );
   }

   /**
    * Assembles a ViewBundle from three groups: ViewDependencies built from scheduler values and
    * provider results, six values read from viewContext, and ViewServices.
    */
   @Override
   public final ViewBundle buildView() {
      // Each read of the request client or request context goes through Checks.checkNotNull; the
      // identifier and request flags do not.
      RequestClient requestClient = this.scheduler.getRequestClient();
      Checks.checkNotNull(requestClient);
      RequestContext requestContext = this.scheduler.getRequestContext();
      Checks.checkNotNull(requestContext);
      HandlerRegistry handlerRegistry = (HandlerRegistry)this.handlerProvider.get();
      Validator validator = (Validator)this.validatorProvider.get();
      // The view config source is used twice. provide() gives the ViewConfig passed to
      // ViewDependencies, and ConfigItems.from turns the same source into the first item of the
      // item list.
      ViewConfig viewConfig = AppComponent4.getViewConfigSource(this.networkModule).provide();
      // The request context is read a second time for RequestEnvironment rather than reusing
      // requestContext, and it is checked again.
      RequestContext environmentContext = this.scheduler.getRequestContext();
      Checks.checkNotNull(environmentContext);
      String identifier = this.scheduler.getIdentifier();
      DeviceInfo deviceInfo = (DeviceInfo)AppComponent4.getDeviceInfoProvider(this.networkModule).get();
      RequestFlags requestFlags = this.scheduler.getRequestFlags();
      RequestEnvironment environment = new RequestEnvironment(environmentContext, identifier, deviceInfo, requestFlags);
      Dispatcher dispatcher = (Dispatcher)this.dispatcherProvider.get();
      // 2 is only an expected size: one config item is added, then however many extra items the
      // network module supplies.
      ItemListBuilder itemsBuilder = ItemList.builderWithExpectedSize(2);
      itemsBuilder.add(ConfigItems.from(AppComponent4.getViewConfigSource(this.networkModule)));
      itemsBuilder.addAll(AppComponent4.getExtraItems(this.networkModule));
      // ItemSets.copyOf turns the built list into the ItemSet that ViewDependencies takes.
      ItemSet items = ItemSets.copyOf(itemsBuilder.build());
      ViewDependencies dependencies = new ViewDependencies(requestClient, requestContext, handlerRegistry, validator, viewConfig, environment, dispatcher, items);
      ViewContext viewContext = this.viewContext;
      View view = viewContext.getView();
      ViewHost viewHost = viewContext.getViewHost();
      ViewOptions viewOptions = viewContext.getViewOptions();
      int index = viewContext.getIndex();
      boolean primary = viewContext.isPrimary();
      boolean interactive = viewContext.isInteractive();
      TransitionController transitionController = (TransitionController)AppModule.getTransitionControllerProvider(this.appModule).get();
      // A third read of the request client, again checked, goes to ViewServices with the
      // transition controller and metrics reporter from the app module.
      RequestClient serviceClient = this.scheduler.getRequestClient();
      Checks.checkNotNull(serviceClient);
      MetricsReporter metricsReporter = (MetricsReporter)AppModule.getMetricsReporterProvider(this.appModule).get();
      ViewServices services = new ViewServices(transitionController, serviceClient, metricsReporter);
      return ViewBundleFactory.create(dependencies, view, viewHost, viewOptions, index, primary, interactive, services);
   }

   /**
    * Returns whatever mediatorProvider yields, cast to Mediator.
    */
   @Override
   public final Mediator getPresenter() {
      return (Mediator)this.mediatorProvider.get();
   }

   /**
    * Returns rootProvider's result cast to Navigator; a result of any other type fails the cast.
    */
   @Override
   public final Navigator getNavigator() {
      return (Navigator)this.rootProvider.get();
   }
}
