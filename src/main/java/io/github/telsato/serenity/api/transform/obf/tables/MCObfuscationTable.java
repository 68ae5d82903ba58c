package io.github.telsato.serenity.api.transform.obf.tables;

import io.github.telsato.serenity.api.transform.obf.MethodReference;
import io.github.telsato.serenity.api.transform.obf.Reference;

import java.util.List;

/**
 * Static constants only; the outer fields are initialised before Methods reads them, because
 * Methods reads them through its own static initialiser.
 */
public class MCObfuscationTable {
	
	/**
	 * The two-argument Reference uses the full class name as both the readable and the srg name,
	 * so only the OBF state switches to the second string.
	 */
	public static final Reference Minecraft = 					new Reference("net.minecraft.client.Minecraft",										"bsu");
	public static final Reference EntityRenderer = 				new Reference("net.minecraft.client.renderer.EntityRenderer",						"cji");
	public static final Reference GuiIngame = 					new Reference("net.minecraft.client.gui.GuiIngame",									"btz");
	public static final Reference Profiler =					new Reference("net.minecraft.profiler.Profiler",									"uw");
	public static final Reference EntityPlayerSP = 				new Reference("net.minecraft.client.entity.EntityPlayerSP",							"cio");
	public static final Reference EntityPlayer = 				new Reference("net.minecraft.entity.player.EntityPlayer",							"ahd");
	public static final Reference PlayerControllerMP = 			new Reference("net.minecraft.client.multiplayer.PlayerControllerMP",				"cem");
	public static final Reference Entity = 						new Reference("net.minecraft.entity.Entity",										"wv");
	public static final Reference World = 						new Reference("net.minecraft.world.World",											"aqu");
	public static final Reference WorldServer =					new Reference("net.minecraft.world.WorldServer",									"qt");
	public static final Reference PacketThreadUtil = 			new Reference("net.minecraft.network.PacketThreadUtil",								"ig");
	public static final Reference Block = 						new Reference("net.minecraft.block.Block",											"atr");
	public static final Reference BlockLiquid = 					new Reference("net.minecraft.block.BlockLiquid", 									"axl");
	public static final Reference BlockLeavesBase = 			new Reference("net.minecraft.block.BlockLeavesBase", 								"axg");
	public static final Reference BlockGrass = 					new Reference("net.minecraft.block.BlockGrass",										"awn");
	public static final Reference EnumWorldBlockLayer = 		new Reference("net.minecraft.util.EnumWorldBlockLayer",								"aql");
	public static final Reference AxisAlignedBB = 				new Reference("net.minecraft.util.AxisAlignedBB", 									"brt");
	public static final Reference RenderGlobal =				new Reference("net.minecraft.client.renderer.RenderGlobal", 							"ckn");
	public static final Reference ICamera = 					new Reference("net.minecraft.client.renderer.culling.ICamera", 						"cox");
	public static final Reference BlockPos = 					new Reference("net.minecraft.util.BlockPos", 										"dt");
	public static final Reference EnumFacing = 					new Reference("net.minecraft.util.EnumFacing", 										"ej");
	public static final Reference EnchantmentHelper =			new Reference("net.minecraft.enchantment.EnchantmentHelper",						"aph");
	public static final Reference EntityLivingBase =			new Reference("net.minecraft.entity.EntityLivingBase", 								"xm");
	public static final Reference FontRenderer =				new Reference("net.minecraft.client.gui.FontRenderer",								"bty");
	public static final Reference Timer =						new Reference("net.minecraft.util.Timer", 											"btv");
	public static final Reference Session =						new Reference("net.minecraft.util.Session", 										"btw");
	public static final Reference MovementInputFromOptions =	new Reference("net.minecraft.util.MovementInputFromOptions",						"cin");
	public static final Reference IBlockState =					new Reference("net.minecraft.block.state.IBlockState",								"bec");
	public static final Reference RendererLivingEntity =		new Reference("net.minecraft.client.renderer.entity.RendererLivingEntity",			"cqv");
	/**
	 * The nested-class form with '$' is kept as given, and Descriptor.of keeps the '$' inside the
	 * class descriptor.
	 */
	public static final Reference PacketThreadUtil$1 =			new Reference("net.minecraft.network.PacketThreadUtil$1", 							"ih");
	public static final Reference NetHandlerPlayClient =		new Reference("net.minecraft.client.network.NetHandlerPlayClient",					"cee");
	public static final Reference Packet =						new Reference("net.minecraft.network.Packet",										"id");
	public static final Reference IBlockAccess =				new Reference("net.minecraft.world.IBlockAccess",									"ard");
	public static final Reference InventoryPlayer =				new Reference("net.minecraft.entity.player.InventoryPlayer",						"ahb");
	public static final Reference WorldRenderer =				new Reference("net.minecraft.client.renderer.WorldRenderer",						"civ");
	public static final Reference ResourceLocation =			new Reference("net.minecraft.util.ResourceLocation",								"oa");
	public static final Reference BlockSoulSand =				new Reference("net.minecraft.block.BlockSoulSand",									"bap");
	
	public static class Fields {
		
		/**
		 * All three names are given explicitly here, unlike the class constants, because field
		 * names differ between readable and srg form.
		 */
		public static final Reference waitingOnAutocomplete = new Reference("waitingOnAutocomplete", "field_146414_r", "r");
		public static final Reference timer = new Reference("timer", "field_71428_T", "U");
		public static final Reference rightClickDelayTimer = new Reference("rightClickDelayTimer", "field_71467_ac", "al");
		public static final Reference session = new Reference("session", "field_71449_j", "aa");
		/**
		 * The readable name stored here differs from the constant's name; lookups use the stored
		 * string, not the constant's name.
		 */
		public static final Reference syntheticPacket = new Reference("val$p_180031_0_", "field_180030_a", "a");
		public static final Reference curBlockDamageMP = new Reference("curBlockDamageMP", "field_78770_f", "e");
		public static final Reference message = new Reference("message", "field_149440_a", "a");
		public static final Reference onGround = new Reference("onGround", "field_149474_g", "f");
		public static final Reference lastReportedYaw = new Reference("lastReportedYaw", "field_175164_bL", "bL");
		public static final Reference lastReportedPitch = new Reference("lastReportedPitch", "field_175165_bM", "bM");
		public static final Reference lastReportedPosX = new Reference("lastReportedPosX", "field_175172_bI", "bI");
		public static final Reference lastReportedPosY = new Reference("lastReportedPosY", "field_175166_bJ", "bJ");
		public static final Reference lastReportedPosZ = new Reference("lastReportedPosZ", "field_175167_bK", "bK");
		
	}

	/**
	 * Method signatures as MethodReference values, turned into a lookup key by createMethodHook
	 * when a hook runs.
	 */
	public static class Methods {
		
		/**
		 * void.class selects the Type constructor and becomes a null return, so with no parameters
		 * the descriptor is "()V" in every state.
		 */
		public static final MethodReference runTick = 						new MethodReference(new Reference("runTick", "func_71407_l", "r"), void.class);
		/**
		 * float.class is wrapped as a Reference named "float", giving "(F)V" in every state.
		 */
		public static final MethodReference renderGameOverlay =				new MethodReference(new Reference("renderGameOverlay", "func_175180_a", "a"), void.class, float.class);
		public static final MethodReference attackEntity =					new MethodReference(new Reference("attackEntity", "func_78764_a", "a"), void.class, EntityPlayer, Entity);
		/**
		 * A primitive return with no parameters gives "()F" in every state.
		 */
		public static final MethodReference getAmbientOcclusionLightValue = new MethodReference(new Reference("getAmbientOcclusionLightValue", "func_149685_I", "f"), float.class);
		/**
		 * A Reference as the second argument selects the Reference constructor, so the return type
		 * itself changes name with the state.
		 */
		public static final MethodReference getBlockLayer =					new MethodReference(new Reference("getBlockLayer", "func_180664_k", "k"), EnumWorldBlockLayer);
		/**
		 * List.class is a Type and is wrapped with "java.util.List" in all three names, so that
		 * part of the descriptor is "Ljava/util/List;" whatever the state.
		 */
		public static final MethodReference addCollisionBoxesToList =		new MethodReference(new Reference("addCollisionBoxesToList", "func_180638_a", "a"), void.class, World, BlockPos, IBlockState, AxisAlignedBB, List.class, Entity);
		public static final MethodReference startGame =						new MethodReference(new Reference("startGame", "func_71384_a", "aj"), void.class);
		/**
		 * Reference and primitive parameters are mixed; order matters, because the descriptor
		 * lists parameters in the order given here.
		 */
		public static final MethodReference setupTerrain =					new MethodReference(new Reference("setupTerrain", "func_174970_a", "a"), void.class, Entity, double.class, ICamera, int.class, boolean.class);
		public static final MethodReference onPlayerDamageBlock =			new MethodReference(new Reference("onPlayerDamageBlock", "func_180512_c", "c"), boolean.class, BlockPos, EnumFacing);
		public static final MethodReference getEfficiencyModifier =			new MethodReference(new Reference("getEfficiencyModifier", "func_77509_b", "c"), int.class, EntityLivingBase);
		public static final MethodReference isEntityInsideOpaqueBlock =		new MethodReference(new Reference("isEntityInsideOpaqueBlock", "func_70094_T", "aj"), boolean.class);
		/**
		 * String.class gives "Ljava/lang/String;" in every state, so this descriptor is
		 * "(Ljava/lang/String;Z)V".
		 */
		public static final MethodReference renderStringAtPos =				new MethodReference(new Reference("renderStringAtPos", "func_78255_a", "a"), void.class, String.class, boolean.class);
		/**
		 * The descriptor is "(Ljava/lang/String;)I" under every state, since no Reference type is
		 * involved.
		 */
		public static final MethodReference getStringWidth =				new MethodReference(new Reference("getStringWidth", "func_78256_a", "a"), int.class, String.class);
		public static final MethodReference getCollisionBorderSize =		new MethodReference(new Reference("getCollisionBorderSize", "func_70111_Y", "ao"), float.class);
		public static final MethodReference canBlockSeeSky =				new MethodReference(new Reference("canBlockSeeSky", "func_175710_j", "j"), boolean.class, BlockPos);
		public static final MethodReference canSeeSky =						new MethodReference(new Reference("canSeeSky", "func_175678_i", "i"), boolean.class, BlockPos);
		public static final MethodReference onUpdateWalkingPlayer =			new MethodReference(new Reference("onUpdateWalkingPlayer", "func_175161_p", "p"), void.class);
		/**
		 * Three double parameters and a void return give "(DDD)V".
		 */
		public static final MethodReference moveEntity =					new MethodReference(new Reference("moveEntity", "func_70091_d", "d"), void.class, double.class, double.class, double.class);
		public static final MethodReference updatePlayerMoveState =			new MethodReference(new Reference("updatePlayerMoveState", "func_78898_a", "a"), void.class);
		public static final MethodReference passSpecialRender =				new MethodReference(new Reference("passSpecialRender", "func_77033_b", "b"), void.class, EntityLivingBase, double.class, double.class, double.class);
		public static final MethodReference startSection =					new MethodReference(new Reference("startSection", "func_76320_a", "a"), void.class, String.class);
		public static final MethodReference pushOutOfBlocks =				new MethodReference(new Reference("pushOutOfBlocks", "func_145771_j", "j"), boolean.class, double.class, double.class, double.class);
		public static final MethodReference renderHand =					new MethodReference(new Reference("renderHand", "func_78476_b", "b"), void.class, float.class, int.class);
		/**
		 * The single Reference parameter makes this descriptor state-dependent, while the return
		 * stays V.
		 */
		public static final MethodReference addToSendQueue =				new MethodReference(new Reference("addToSendQueue", "func_147297_a", "a"), void.class, Packet);
		public static final MethodReference shouldSideBeRendered =			new MethodReference(new Reference("shouldSideBeRendered", "func_176225_a", "a"), boolean.class, IBlockAccess, BlockPos, EnumFacing);
		/**
		 * No parameters and a void return, so only the method name differs between states.
		 */
		public static final MethodReference tick =							new MethodReference(new Reference("tick", "func_72835_b", "c"), void.class);
		public static final MethodReference getStrVsBlock = 				new MethodReference(new Reference("getStrVsBlock", "func_146023_a", "a"), float.class, Block);
		public static final MethodReference canHeldItemHarvest = 			new MethodReference(new Reference("canHeldItemHarvest", "func_146025_b", "b"), boolean.class, Block);
		public static final MethodReference putColorMultiplier = 			new MethodReference(new Reference("putColorMultiplier", "func_178978_a", "a"), void.class, float.class, float.class, float.class, int.class);
		public static final MethodReference setupCameraTransform = 			new MethodReference(new Reference("setupCameraTransform", "func_78479_a", "a"), void.class, float.class, int.class);
		public static final MethodReference loadShader =					new MethodReference(new Reference("loadShader", "func_175069_a", "a"), void.class, ResourceLocation);
		/**
		 * The parameters are listed in declaration order and each Reference follows the current
		 * state; the return is void.
		 */
		public static final MethodReference onEntityCollidedWithBlock =		new MethodReference(new Reference("onEntityCollidedWithBlock", "func_180634_a", "a"), void.class, World, BlockPos, IBlockState, Entity);
		
	}

}
